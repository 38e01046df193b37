package brick.cmdline.Commands;

import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;

/**
 * Registered as "test" with no arguments; running it has no effect.
 */
public class TestCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "test";
    private static final String COMMAND_DESCRIPTION = "Test command.";

    public TestCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "test");
        this.console = console;
        addCommand(COMMAND_NAME, null);
    }

    @Override
    public void executeAsConsole(String[] parsed) {

    }
}
