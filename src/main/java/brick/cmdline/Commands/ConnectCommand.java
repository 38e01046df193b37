/*
 * Connects to the address given as the single argument. The work is queued on the client thread:
 * it first drops any current connection, then builds a class_642 server entry and starts the
 * connection through class_412.method_36877.
 */
package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_639;
import net.minecraft.class_642;

public class ConnectCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "connect";
    private final static String COMMAND_DESCRIPTION = "Connect to a server.";

    public ConnectCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "connect [IP:Port]");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        final class_310 client = class_310.method_1551();
        client.method_40000(() -> {
            if (client.method_1562() != null && client.method_1562().method_48106()) {
                CmdLine.LOGGER.info("Disconnected from current server.");
                // The old connection is closed with a fixed quit message before the new attempt
                // begins.
                client.method_1562().method_48296().method_10747(class_2561.method_30163("Quit via console command."));
            }
            // The entry has an empty first argument, parsed[1] as the address, and false as the
            // third argument. Its address is then parsed by class_639.method_2950 into the target.
            final class_642 serverEntry = new class_642("", parsed[1], false);
            serverEntry.method_2995(class_642.class_643.field_3764);
            // field_1755 is passed along with the client as the first argument.
            class_412.method_36877(client.field_1755, client,
                    class_639.method_2950(serverEntry.field_3761), serverEntry);
        });
    }
}
