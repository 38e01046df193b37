// Stand-in for Minecraft's Direction (intermediary class_2350): only UP.
package net.minecraft;

public enum class_2350 {
    field_11036
}
