package brick.cmdline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * One test a console command, typed into the console of a stand-in client.
 */
class CommandsTest extends GameTest {
    /**
     * Takes the first entity in the current world whose display name equals the text, or null when
     * there is none. It needs a connection, because method_1562 is null otherwise.
     */
    private class_1297 entity(final String name) {
        for (class_1297 e : client.method_1562().method_2890().method_18112()) {
            if (e.method_5477().getString().equals(name)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Reads the block state at the position from the connected world and reports whether it is
     * air.
     */
    private boolean isAir(final int x, final int y, final int z) {
        return client.method_1562().method_2890().method_8320(new class_2338(x, y, z)).method_26215();
    }

    /**
     * Counts log lines that contain the text, for events such as casts that happen more than once.
     */
    private long count(final String text) {
        return log().lines().filter(line -> line.contains(text)).count();
    }

    @Test
    void connectJoinsAndRefusesBadAddress() {
        // An address that cannot be parsed is refused with a message and leaves no network
        // handler.
        run("connect not a:port");
        awaitLog("Cannot connect to not a:port: invalid address.");
        assertNull(client.method_1562());
        run("connect localhost:25565");
        awaitLog("Joined localhost:25565");
        assertTrue(client.method_1562().method_48106());
        // The joined world is expected to hold a Zombie at 3 health, the same value that
        // autoAttack later checks.
        assertEquals(3, entity("Zombie").health);
    }

    @Test
    void disconnect() {
        connect();
        run("disconnect");
        awaitLog("Disconnected from the current server.");
        // Disconnecting clears the player, so a second disconnect finds no server.
        assertNull(client.field_1724);
        run("disconnect");
        awaitLog("You are not connected to a server.");
    }

    @Test
    void chat() {
        run("chat hi");
        // The refusal is logged during execute itself, so no await is needed here.
        assertTrue(log().contains("You are not connected to a server."));
        connect();
        run("chat hello world");
        assertTrue(log().contains("[CHAT] <Player> hello world"));
    }

    @Test
    void sendCommand() {
        connect();
        run("cmd say hi");
        // The rest of the line, "say hi", is expected to be sent as the command /say hi.
        assertTrue(log().contains("/say hi") && log().contains("Command successful."));
    }

    @Test
    void attackList() throws Exception {
        // "Cave Spider" reaches the command as one argument, because the form's last STRING takes
        // the rest of the line. The name is stored in lower case with no space, as "cavespider".
        run("attacklist add Zombie", "attacklist add Cave Spider");
        assertEquals(Set.of("zombie", "cavespider"), DataHolder.attackList);
        assertTrue(config().contains("\"zombie\"") && config().contains("\"cavespider\""));
        // Removing zombie a second time must report that it was never in the list, rather than
        // fail.
        run("attacklist remove cavespider", "attacklist list", "attacklist remove zombie", "attacklist remove zombie");
        assertTrue(log().contains("[zombie]"));
        assertTrue(log().contains("Removed zombie from the auto attack list."));
        assertTrue(log().contains("zombie was never in the list."));
    }

    @Test
    void autoAttack() throws Exception {
        DataHolder.attackList.addAll(Set.of("zombie", "skeleton"));
        connect();
        // Setting the range and speed only changes and saves settings: no timer is started, and
        // the config shows interval 50 and range 2.0.
        run("autoattack range 2", "autoattack speed 50");
        assertNull(DataHolder.autoAttackTimer);
        assertTrue(config().contains("\"autoAttackInterval\":50,\"autoAttackRange\":2.0"));
        run("autoattack on");
        // At range 2 the Zombie must keep all 3 health after 200 ms, and widening the range to 5
        // is what lets it be killed.
        TimeUnit.MILLISECONDS.sleep(200);
        assertEquals(3, entity("Zombie").health);
        run("autoattack range 5");
        awaitLog("Zombie died.");
        run("autoattack off");
        assertNull(DataHolder.autoAttackTimer);
        // The listed Skeleton, the unlisted Cave Spider and the player must all end unharmed.
        assertEquals(3, entity("Skeleton").health);
        assertEquals(3, entity("Cave Spider").health);
        assertEquals(20, client.field_1724.health);
        // java.util.Timer threads are named Timer-N by default, so this checks that no output
        // tagged with such a thread reached the log.
        assertFalse(log().contains("[Timer-"));
    }

    @Test
    void autoFish() {
        connect();
        run("autofish on");
        awaitLog("Player caught a fish.");
        await(() -> count("Player cast the fishing line.") == 2);
        // Fishing that is switched on again must stop by itself when the server connection goes
        // away.
        run("autofish off", "autofish on", "disconnect");
        awaitLog("Stopped fishing due to server disconnection.");
        assertFalse(log().contains("[Timer-"));
    }

    @Test
    void interact() {
        connect();
        final class_1297 cow = entity("Cow");
        run("interact list");
        assertTrue(log().contains(cow.method_5845() + ":\tCow"));
        assertFalse(log().contains("Skeleton"));
        // The yaw is set to 90 first, so the later yaw of 0 shows that interact turned the player
        // toward the cow.
        client.field_1724.method_36456(90);
        // "nonsense" is not a UUID, so the command's exception text is logged with the usage by
        // Console.execute.
        run("interact " + cow.method_5845() + " main", "interact nonsense main");
        assertTrue(log().contains("Interacted with: " + cow.method_5845()));
        assertEquals(0, client.field_1724.yaw, 0.01);
        assertEquals(class_1268.field_5808, client.field_1724.swungHand);
        assertTrue(log().contains("Invalid UUID. Usage: interact"));
    }

    @Test
    void lookAt() {
        connect();
        run("lookat 90 45");
        assertEquals(90, client.field_1724.yaw);
        assertEquals(45, client.field_1724.pitch);
    }

    @Test
    void mineBlock() throws Exception {
        connect();
        // Looking straight down (pitch 90), crosshair mining is expected to clear the block at 0
        // 63 0 under the player.
        run("lookat 0 90", "mineblock 0 0 0 crosshair");
        await(() -> isAir(0, 63, 0));
        // The onetime job is given explicit coordinates for the block next to the first one.
        run("mineblock 0 0 0 cancel", "mineblock 1 63 0 onetime");
        await(() -> isAir(1, 63, 0));
        TimeUnit.MILLISECONDS.sleep(200);
        run("disconnect");
        awaitLog("Disconnected from the current server.");
        TimeUnit.MILLISECONDS.sleep(100);
        // The onetime job has already finished before the disconnect, so the disconnect must not
        // report stopping any mining.
        assertFalse(log().contains("Stopped mining"));
        assertFalse(log().contains("[Timer-"));
    }

    @Test
    void rightClick() {
        // Without a connection, right clicking stops at once with the disconnection message.
        run("rightclick onetime 100");
        awaitLog("Stopped right clicking due to server disconnection.");
        connect();
        run("rightclick onetime 100");
        await(() -> entity("Fishing Bobber") instanceof class_1536);
        run("rightclick continuous 50");
        // Continuous clicks every 50 ms alternate between reeling in and casting. The count of 3
        // includes the cast made by the onetime click.
        await(() -> count("Player cast the fishing line.") == 3);
        run("rightclick cancel");
        assertTrue(log().contains("Player reeled in the line."));
        assertFalse(log().contains("[Timer-"));
    }

    @Test
    void setPos() {
        connect();
        // "~1" is relative, so y goes from 70 to 71. Two coordinates are refused, and "a" is not a
        // number, so both of the last two lines leave the position as it is.
        run("setpos 10 70 -5", "setpos ~ ~1 ~", "setpos 1 2", "setpos a 2 3");
        assertEquals(10, client.field_1724.x);
        assertEquals(71, client.field_1724.y);
        assertEquals(-5, client.field_1724.z);
        assertTrue(log().contains("Invalid number of coordinates."));
        // A doubled space between coordinates must still set y to 2.
        run("setpos 1  2 3");
        assertEquals(2, client.field_1724.y);
    }

    @Test
    void respawn() {
        connect();
        // Respawning while alive is refused. Moving the player to y -200 must then leave the
        // player dead.
        run("respawn", "setpos ~ -200 ~");
        assertTrue(log().contains("You are not dead."));
        assertTrue(client.field_1724.method_29504());
        run("respawn");
        // Respawning restores full health (20) and puts the player back at y 64.
        assertEquals(20, client.field_1724.health);
        assertEquals(64, client.field_1724.y);
    }

    @Test
    void gamma() throws Exception {
        // "gamma abc" fails to parse and leaves the 1.0 from the line before in the options, in
        // DataHolder and in the config.
        run("gamma 1.0", "gamma abc");
        assertEquals(1.0, client.field_1690.method_42473().method_41753());
        assertEquals(1.0, DataHolder.gamma);
        assertTrue(config().contains("\"gamma\":1.0"));
    }

    @Test
    void rendering() throws Exception {
        // Turning rendering off drops the max FPS option to 10. Turning it on restores 120, and
        // both states are saved.
        run("rendering off");
        assertEquals(10, client.field_1690.method_42524().method_41753());
        assertTrue(config().contains("\"RENDERING_ENABLED\":false"));
        run("rendering on");
        assertEquals(120, client.field_1690.method_42524().method_41753());
        assertTrue(config().contains("\"RENDERING_ENABLED\":true"));
    }

    @Test
    void hideWindow() {
        // The handle comes from a real GLFW window; without a display it stays 0.
        final long window = client.method_22683().method_4490();
        run("hide on");
        assertEquals(GLFW.GLFW_FALSE, GLFW.glfwGetWindowAttrib(window, GLFW.GLFW_VISIBLE));
        run("hide off");
        assertEquals(GLFW.GLFW_TRUE, GLFW.glfwGetWindowAttrib(window, GLFW.GLFW_VISIBLE));
    }

    @Test
    void session() throws Exception {
        run("username Steve", "uuid 0f7d2b5e-0000-4000-8000-000000000001", "accesstoken secret");
        assertEquals("secret", DataHolder.accessToken);
        assertTrue(config().contains(
                "\"username\":\"Steve\",\"uuid\":\"0f7d2b5e-0000-4000-8000-000000000001\",\"accessToken\":\"secret\""));
        // The access token is saved to the config but must never be written to the log.
        assertFalse(log().contains("secret"));
    }

    @Test
    void quit() throws Exception {
        // Starts the game's main class in a second JVM on the same class path, with the run
        // directory as its argument, and types quit into its standard input. The run must end with
        // exit code 0 within 30 seconds and the window close message.
        final Process game = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main", runDirectory.getPath())
                .redirectErrorStream(true).start();
        game.getOutputStream().write("quit\n".getBytes());
        game.getOutputStream().flush();
        assertTrue(game.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, game.exitValue());
        assertTrue(new String(game.getInputStream().readAllBytes()).contains("Closed the game window."));
    }

    @Test
    void test() {
        run("test");
        // startGame empties the log, so the test command must print nothing at all.
        assertEquals("", log());
    }
}
