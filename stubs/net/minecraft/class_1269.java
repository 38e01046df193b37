// Stand-in for Minecraft's ActionResult (intermediary class_1269), so the mod runs without the game.
package net.minecraft;

public enum class_1269 {
    SUCCESS, PASS;

    public boolean method_23665() {
        return this == SUCCESS;
    }
}
