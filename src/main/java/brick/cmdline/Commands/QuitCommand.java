package brick.cmdline.Commands;

import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;

import net.minecraft.class_310;

public class QuitCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "quit";
    private static final String COMMAND_DESCRIPTION = "Quit the game.";

    public QuitCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "quit");
        this.console = console;
        addCommand(COMMAND_NAME, null);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        class_310 client = class_310.method_1551();
        // The game exits once the queued close has run.
        client.method_40000(() -> {
            client.close();
            System.exit(0);
        });
    }
}
