package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;

import net.minecraft.class_310;

public class SendCommandCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "cmd";
    private static final String COMMAND_DESCRIPTION = "Send a server command.";

    public SendCommandCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "cmd [Command]");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        class_310 client = class_310.method_1551();
        // Refuses to run without a live connection, so method_45731 is never called on a null
        // handler.
        if(client.method_1562() == null || !client.method_1562().method_48106()) {
            CmdLine.LOGGER.info("You are not connected to a server.");
            return;
        }
        // parsed[1] is passed whole; only the boolean that comes back decides which message is
        // logged.
        boolean result = client.method_1562().method_45731(parsed[1]);
        CmdLine.LOGGER.info(result ? "Command successful." : "Command unsuccessful.");
    }
}
