package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;

import net.minecraft.class_310;

public class RespawnCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "respawn";
    private static final String COMMAND_DESCRIPTION = "Respawn if dead.";

    public RespawnCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "respawn");
        this.console = console;
        addCommand(COMMAND_NAME, null);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        class_310 client = class_310.method_1551();
        // Returns early when not connected, so method_29504 and method_7331 are reached only with
        // a non-null field_1724.
        if(client.field_1761 == null || client.field_1724 == null || client.method_1562() == null || !client.method_1562().method_48106()) {
            CmdLine.LOGGER.info("Not connected to a server or cannot access interactions.");
            return;
        }
        // Asks for a respawn only when method_29504 reports true; otherwise it only logs.
        if (client.field_1724.method_29504()) {
            client.field_1724.method_7331();
            CmdLine.LOGGER.info("Requested respawn.");
        } else {
            CmdLine.LOGGER.info("You are not dead.");
        }
    }
}
