// Stand-in for Minecraft's BlockState (intermediary class_2680): air or stone.
package net.minecraft;

public record class_2680(boolean air) {
    public boolean method_26215() {
        return air;
    }
}
