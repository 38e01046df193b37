/*
 * Closes the current server connection with the same quit message that connect uses. The work is
 * queued through method_40000, and the command logs when no connection exists.
 */
package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class DisconnectCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "disconnect";
    private final static String COMMAND_DESCRIPTION = "Disconnect from the current server.";

    public DisconnectCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "disconnect");
        this.console = console;
        // No arguments are registered, so the command is the bare word alone.
        addCommand(COMMAND_NAME, null);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        final class_310 client = class_310.method_1551();
        client.method_40000(() -> {
            // The connection check runs inside the queued task, so it reflects the state at the
            // moment the task runs.
            if (client.method_1562() != null && client.method_1562().method_48106()) {
                client.method_1562().method_48296().method_10747(class_2561.method_30163("Quit via console command."));
                CmdLine.LOGGER.info("Disconnected from the current server.");
            } else {
                CmdLine.LOGGER.info("You are not connected to a server.");
            }
        });
    }
}
