package brick.cmdline;

import static org.junit.jupiter.api.Assertions.fail;

import brick.cmdline.ConsoleHandler.Console;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A stand-in client on a temporary run directory, a console, and the log they write.
 */
abstract class GameTest {
    /**
     * Static and shared by every test in the JVM, so startGame clears it for each test.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        // Every byte goes both to the buffer and to the original stream, so log() sees exactly
        // what was written to System.err.
        final PrintStream err = System.err;
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(final int b) {
                LOG.write(b);
                err.write(b);
            }
        }, true));
    }

    @TempDir
    File runDirectory;
    class_310 client;
    Console console;

    @BeforeEach
    void startGame() {
        // Only these three DataHolder fields are reset here; a test that changes any other field
        // has to restore it itself.
        DataHolder.attackList.clear();
        DataHolder.autoAttackRange = 5;
        DataHolder.gamma = 0.5;
        // An empty standard input makes the console's reader thread reach end of input and stop,
        // instead of blocking on the real standard input.
        typeLines("");
        client = new class_310(runDirectory);
        console = new Console();
        // Cleared after the client and console start, so startup messages such as the missing
        // display notice do not count toward a test's log.
        LOG.reset();
    }

    @AfterEach
    void stopGame() throws InterruptedException {
        // Disconnecting through the connection clears the client's handler and player before the
        // tick loop is stopped.
        if (client.method_1562() != null) {
            client.method_1562().method_48296().method_10747(class_2561.method_30163("Test over."));
        }
        client.close();
        // Joins the client thread, so the next test's client never ticks alongside this one.
        client.awaitClose();
    }

    static void typeLines(final String lines) {
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
    }

    void run(final String... lines) {
        for (String line : lines) {
            console.execute(line);
        }
    }

    void connect() {
        run("connect localhost");
        // Returns only after the player exists, so the callers can use field_1724 right away.
        await(() -> client.field_1724 != null);
    }

    static String log() {
        return LOG.toString(StandardCharsets.UTF_8);
    }

    static void awaitLog(final String text) {
        await(() -> log().contains(text));
    }

    static void await(final BooleanSupplier condition) {
        // The deadline is 10 seconds from the first check, and the condition is polled every 10
        // ms.
        final long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out. Log:\n" + log());
            }
            LockSupport.parkNanos(10_000_000);
        }
    }

    String config() throws IOException {
        return Files.readString(new File(runDirectory, "config/CmdLine.json").toPath());
    }
}
