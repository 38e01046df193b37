// Stand-in for Minecraft's Screen (intermediary class_437), so the mod runs without the game.
package net.minecraft;

public class class_437 {
}
