package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

import net.minecraft.class_310;

public class RenderingCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "rendering";
    private static final String COMMAND_DESCRIPTION = "Enable or disable rendering.";
    /**
     * Both patterns must match the whole argument, ignoring case: "ON" and "Enable" match,
     * "enabled" does not.
     */
    private static final String ENABLE_REGEX = "(?i)(on|enable|yes)";
    private static final String DISABLE_REGEX = "(?i)(off|disable|no)";

    public RenderingCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "rendering [Enable / Disable]");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.BOOLEAN);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        if (parsed[1].matches(ENABLE_REGEX)) {
            DataHolder.RENDERING_ENABLED = true;
            CmdLine.writeAllData();
            // Restores the value saved when rendering was last disabled.
            class_310.method_1551().field_1690.method_42524().method_41748(DataHolder.previousFPS);
            CmdLine.LOGGER.info("Rendering enabled.");
        } else if (parsed[1].matches(DISABLE_REGEX)) {
            // Saved before it is lowered to 10, so enabling can put the earlier value back. A limit
            // already at 10 is not saved, so disabling twice keeps the earlier value.
            if (class_310.method_1551().field_1690.method_42524().method_41753() != 10) {
                DataHolder.previousFPS = class_310.method_1551().field_1690.method_42524().method_41753();
            }
            class_310.method_1551().field_1690.method_42524().method_41748(10);
            DataHolder.RENDERING_ENABLED = false;
            CmdLine.writeAllData();
            CmdLine.LOGGER.info("Rendering disabled.");
        } else {
            CmdLine.LOGGER.info("Usage:" + this.getUsage());
        }
    }
}
