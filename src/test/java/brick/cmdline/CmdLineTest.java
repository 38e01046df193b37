/*
 * Checks how CmdLine.onInitialize loads and writes config/CmdLine.json under the run directory:
 * defaults when the file is absent, values read from a present file, and a logged fallback to
 * defaults when the folder or file is unusable.
 */
package brick.cmdline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CmdLineTest extends GameTest {
    @Test
    void absentConfigIsWrittenWithDefaults() throws Exception {
        new CmdLine().onInitialize();
        // A fresh config holds the default range and gamma but never the auto attack timer field.
        assertTrue(config().contains("\"autoAttackRange\":5.0,\"gamma\":0.5"));
        assertFalse(config().contains("autoAttackTimer"));
    }

    @Test
    void presentConfigIsLoaded() throws Exception {
        new File(runDirectory, "config").mkdir();
        Files.writeString(new File(runDirectory, "config/CmdLine.json").toPath(),
                "{\"RENDERING_ENABLED\":false,\"attackList\":[\"zombie\"],\"gamma\":0.9}");
        new CmdLine().onInitialize();
        assertEquals(0.9, DataHolder.gamma);
        assertEquals(Set.of("zombie"), DataHolder.attackList);
        assertFalse(DataHolder.RENDERING_ENABLED);
        // DataHolder fields are static and startGame does not reset RENDERING_ENABLED, so the
        // value is put back to true here for later tests.
        DataHolder.RENDERING_ENABLED = true;
    }

    @Test
    void plainFileInTheWayKeepsDefaults() throws Exception {
        // A plain file named config blocks the folder, so the folder cannot be created, the
        // failure is logged and gamma keeps the 0.5 set by startGame.
        Files.writeString(new File(runDirectory, "config").toPath(), "not a folder");
        new CmdLine().onInitialize();
        assertEquals(0.5, DataHolder.gamma);
        assertTrue(log().contains("Could not create the config folder."));
    }

    @Test
    void unreadableConfigIsReported() throws Exception {
        final File config = new File(runDirectory, "config/CmdLine.json");
        // mkdirs makes CmdLine.json itself a directory, so the first read fails. The directory is
        // then replaced by truncated JSON for a second failure, and the count of 2 proves that
        // both failures were logged.
        config.mkdirs();
        new CmdLine().onInitialize();
        assertTrue(log().contains("Could not read config."));
        config.delete();
        Files.writeString(config.toPath(), "{\"gamma\":");
        new CmdLine().onInitialize();
        assertEquals(2, log().lines().filter(line -> line.contains("Could not read config.")).count());
        assertEquals(0.5, DataHolder.gamma);
    }
}
