package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

public class SetUsernameCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "username";
    private static final String COMMAND_DESCRIPTION = "Set your username token.";

    public SetUsernameCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "username");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        // Stored exactly as given, with no length or character check, then logged and saved with
        // all other data.
        DataHolder.username = parsed[1];
        CmdLine.LOGGER.info("Set username to: " + parsed[1]);
        CmdLine.writeAllData();
    }
}
