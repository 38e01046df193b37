package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/**
 * Hides or shows the game window through GLFW, using the handle from method_22683().method_4490().
 * Each change also rewrites the config from DataHolder.
 */
public class HideWindowCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "hide";
    private final static String COMMAND_DESCRIPTION = "Hide the window.";
    private static final String ENABLE_REGEX = "(?i)(on|enable|yes)";
    private static final String DISABLE_REGEX = "(?i)(off|disable|no)";

    public HideWindowCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "hide [Enable / Disable]");
        this.console = console;
        // The argument is registered as BOOLEAN, but it is checked against the same word patterns
        // the other toggles use.
        addCommand(COMMAND_NAME, null, DataType.BOOLEAN);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        final class_310 client = class_310.method_1551();
        // Matching is on the whole word, ignoring case, so "YES" hides the window.
        if (parsed[1].matches(ENABLE_REGEX)) {
            GLFW.glfwHideWindow(client.method_22683().method_4490());
            CmdLine.writeAllData();
            CmdLine.LOGGER.info("Window hidden.");
        } else if (parsed[1].matches(DISABLE_REGEX)) {
            GLFW.glfwShowWindow(client.method_22683().method_4490());
            CmdLine.writeAllData();
            CmdLine.LOGGER.info("Window shown.");
        } else {
            // Any other word only logs the usage, and the window stays as it is.
            CmdLine.LOGGER.info("usage:" + getUsage());
        }
    }
}
