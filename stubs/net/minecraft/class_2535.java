// Stand-in for Minecraft's ClientConnection (intermediary class_2535), so the mod runs without the game.
package net.minecraft;

public class class_2535 {
    private final class_310 client;
    volatile boolean open = true;

    class_2535(class_310 client) {
        this.client = client;
    }

    public void method_10747(class_2561 reason) {
        open = false;
        client.leave();
        class_310.LOG.info("Disconnected: " + reason.getString());
    }
}
