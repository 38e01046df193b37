package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

public class SetAccessTokenCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "accesstoken";
    private static final String COMMAND_DESCRIPTION = "Set your access token.";

    public SetAccessTokenCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "accesstoken");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        // Stored without any check and saved with all other data. Unlike the uuid and username
        // commands, the value is not written to the log.
        DataHolder.accessToken = parsed[1];
        CmdLine.LOGGER.info("Access token set.");
        CmdLine.writeAllData();
    }
}
