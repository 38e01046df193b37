// Stand-in for Minecraft's EntityAnchorArgumentType (intermediary class_2183), so the mod runs without the game.
package net.minecraft;

public class class_2183 {
    // Stand-in for EntityAnchorArgumentType.EntityAnchor: where lookAt looks from.
    public enum class_2184 {
        FEET, EYES
    }
}
