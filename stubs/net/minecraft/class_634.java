// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): the stand-in server
// logs what it is sent.
package net.minecraft;

/**
 * Logs chat messages and commands rather than sending packets to a server, unlike the game's
 * handler.
 */
public class class_634 {
    private final class_2535 connection;
    private final class_638 world;

    class_634(class_2535 connection, class_638 world) {
        this.connection = connection;
        this.world = world;
    }

    public boolean method_48106() {
        return connection.open;
    }

    public class_638 method_2890() {
        return world;
    }

    public class_2535 method_48296() {
        return connection;
    }

    public void method_45729(String message) {
        class_310.LOG.info("[CHAT] <Player> " + message);
    }

    public boolean method_45731(String command) {
        if (command.isBlank()) {
            return false;
        }
        class_310.LOG.info("/" + command);
        return true;
    }
}
