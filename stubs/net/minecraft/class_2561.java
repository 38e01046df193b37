// Stand-in for Minecraft's Text (intermediary class_2561), so the mod runs without the game.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_30163(String string) {
        return () -> string;
    }

    String getString();
}
