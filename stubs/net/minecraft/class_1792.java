// Stand-in for Minecraft's Item (intermediary class_1792), so the mod runs without the game.
package net.minecraft;

public class class_1792 {
}
