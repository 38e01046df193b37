/*
 * Holds the console commands and turns each typed line into one command run. A daemon thread reads
 * standard input and passes every line to execute. execute picks the first command that has a form
 * named by the line's first word, and lets that command split the line by its forms. It then logs
 * the command's usage or runs the command.
 */
package brick.cmdline.ConsoleHandler;

import brick.cmdline.CmdLine;
import brick.cmdline.Commands.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Holds the console commands and runs each line typed on standard input, read on a daemon thread.
 */
public class Console {
    /**
     * execute scans this list in order and stops at the first command with a form under the typed
     * name, so a name shared by two commands always reaches the earlier one.
     */
    private final List<Command> commands = List.of(new AttackListCommand(this), new AutoAttackCommand(this),
            new AutoFishCommand(this), new ChatCommand(this), new ConnectCommand(this), new DisconnectCommand(this),
            new HelpCommand(this), new HideWindowCommand(this), new InteractCommand(this), new LookAtCommand(this),
            new MineBlockCommand(this), new QuitCommand(this), new RenderingCommand(this), new RespawnCommand(this),
            new RightClickCommand(this), new SendCommandCommand(this), new SetAccessTokenCommand(this),
            new SetGammaCommand(this), new SetPosCommand(this), new SetUUIDCommand(this),
            new SetUsernameCommand(this), new TestCommand(this));

    public Console() {
        final BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        final Thread thread = new Thread(() -> {
            try {
                // readLine gives null at the end of input, which ends the loop and the thread, for
                // example when standard input is an empty stream.
                for (String line; (line = reader.readLine()) != null; ) {
                    execute(line);
                }
            } catch (IOException e) {
                CmdLine.LOGGER.error("Could not read the console.", e);
            }
        }, "Console");
        // As a daemon, this thread, which is usually blocked in readLine, does not keep the JVM
        // alive once every other thread has ended.
        thread.setDaemon(true);
        thread.start();
    }

    public List<Command> getCommands() {
        return commands;
    }

    /**
     * Runs one typed line. A blank line does nothing.
     */
    public void execute(final String line) {
        // For a blank or all-space line, trim gives "" and split returns [""], so the word is
        // empty and the line is dropped.
        final String word = line.trim().split("\\s+")[0];
        if (word.isEmpty()) {
            return;
        }
        for (Command command : commands) {
            if (command.isNamed(word)) {
                final String[] parsed = command.parse(line);
                // Any RuntimeException from a command is caught here, so one bad line cannot end
                // the reader thread. For example, "username" with no argument fits the form,
                // because the form allows up to two words. Reading the missing second word then
                // throws ArrayIndexOutOfBoundsException, which is logged together with the usage.
                try {
                    if (parsed == null) {
                        CmdLine.LOGGER.info("Usage: " + command.getUsage());
                    } else {
                        command.executeAsConsole(parsed);
                    }
                } catch (RuntimeException e) {
                    CmdLine.LOGGER.info(e + ". Usage: " + command.getUsage());
                }
                // The search stops at the first command that owns the word, even when parse gave
                // null, so later commands are never tried for that line.
                return;
            }
        }
        CmdLine.LOGGER.info("Unknown command: " + word + ". Type help for a list of commands.");
    }
}
