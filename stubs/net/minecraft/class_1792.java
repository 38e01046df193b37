// Stand-in for Minecraft's Item (intermediary class_1792), so the mod runs without the game.
package net.minecraft;

public record class_1792(String name) {
    public class_2561 method_7848() {
        return class_2561.method_30163(name);
    }
}
