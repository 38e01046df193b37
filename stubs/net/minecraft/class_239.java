// Stand-in for Minecraft's HitResult (intermediary class_239), so the mod runs without the game.
package net.minecraft;

public abstract class class_239 {
}
