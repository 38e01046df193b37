/*
 * Sends the single argument as a chat message through method_45729 when connected, or logs that
 * there is no server.
 */
package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;

import net.minecraft.class_310;

public class ChatCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "chat";
    private final static String COMMAND_DESCRIPTION = "Send a chat message.";

    public ChatCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "chat [Message]");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        final class_310 client = class_310.method_1551();
        // Unlike connect and disconnect, this sends directly from the calling thread instead of
        // queueing through method_40000.
        if (client.method_1562() != null && client.method_1562().method_48106()) {
            client.method_1562().method_45729(parsed[1]);
        } else {
            CmdLine.LOGGER.info("You are not connected to a server.");
        }
    }
}
