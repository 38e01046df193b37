/*
 * Logs a header line, then one "usage | description" line per command, taken from the console it
 * was built with.
 */
package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;

public class HelpCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "help";
    private final static String COMMAND_DESCRIPTION = "Display a list of commands.";

    public HelpCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "help");
        this.console = console;
        addCommand(COMMAND_NAME, null);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        CmdLine.LOGGER.info("1501.0 Command List:");
        // The lines follow the order of console.getCommands(), so this command appears among them
        // too.
        for (Command c : console.getCommands()) {
            CmdLine.LOGGER.info(c.getUsage() + " | " + c.getDescription());
        }
    }
}
