package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;

import net.minecraft.class_310;

/**
 * Sets the player's view angles from two float arguments, when connected and when field_1761 and
 * field_1724 exist.
 */
public class LookAtCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "lookat";
    private final static String COMMAND_DESCRIPTION = "Turn the player to a yaw and pitch.";

    public LookAtCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "lookat [X] [Y]");
        this.console = console;
        // Both arguments are registered as FLOATING_POINT before Float.parseFloat is applied.
        addCommand(COMMAND_NAME, null, DataType.FLOATING_POINT, DataType.FLOATING_POINT);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        final class_310 client = class_310.method_1551();
        if (client.field_1761 != null && client.field_1724 != null && client.method_1562() != null && client
                .method_1562().method_48106()) {
            // The first number goes to method_36456 and the second to method_36457. For example,
            // "lookat 90 -30" passes 90.0 and -30.0.
            client.field_1724.method_36456(Float.parseFloat(parsed[1]));
            client.field_1724.method_36457(Float.parseFloat(parsed[2]));
        } else {
            // When not connected, no angle is changed and only this message is logged.
            CmdLine.LOGGER.info("Not connected to a server or cannot access interactions.");
        }
    }
}
