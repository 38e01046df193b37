package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

public class SetUUIDCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "uuid";
    private static final String COMMAND_DESCRIPTION = "Set your UUID.";

    public SetUUIDCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "uuid");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        // Stored exactly as given, with no format check, then logged and saved with all other
        // data.
        DataHolder.uuid = parsed[1];
        CmdLine.LOGGER.info("Set uuid to: " + parsed[1]);
        CmdLine.writeAllData();
    }
}
