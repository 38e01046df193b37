/*
 * Checks the console as CmdLine.onInitialize starts it: lines queued on standard input are run,
 * help lists every command, and forms are matched by word count.
 */
package brick.cmdline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ConsoleTest extends GameTest {
    @Test
    void startRunsTypedLinesAndHelpListsEveryCommand() {
        // The lines are queued before onInitialize, so its console thread reads them. The double
        // space in the last username survives because the last STRING takes the rest of the line.
        typeLines("help\nfoo\nusername\nusername Steve  the Builder\n");
        new CmdLine().onInitialize();
        await(() -> DataHolder.username.equals("Steve  the Builder"));
        assertTrue(log().contains("Initialized cmdline."));
        // There are 22 lines with " | ", one for each of the 22 commands in the console's list.
        assertEquals(22, log().lines().filter(line -> line.contains(" | ")).count());
        assertTrue(log().contains("lookat [X] [Y] | Turn the player to a yaw and pitch."));
        assertTrue(log().contains("respawn | Respawn if dead."));
        assertTrue(log().contains("Unknown command: foo. Type help for a list of commands."));
        assertTrue(log().contains("ArrayIndexOutOfBoundsException: Index 1 out of bounds for length 1. Usage: username"));
    }

    @Test
    void formsFitByWordCount() {
        // The empty line prints nothing. "help me" and "disconnect now" have one word more than
        // their forms allow, so each gives its usage. Each log line is cut after " - " to compare
        // only the message.
        run("", "help me", "disconnect now", "attacklist list");
        assertEquals(List.of("Usage: help", "Usage: disconnect", "[]"),
                log().lines().map(line -> line.substring(line.indexOf(" - ") + 3)).toList());
    }
}
