// Stand-in for Minecraft's ServerCommandSource (intermediary class_2168), so the mod runs without the game.
package net.minecraft;

public record class_2168(class_2183.class_2184 anchor) {
    public class_2183.class_2184 method_9219() {
        return anchor;
    }
}
