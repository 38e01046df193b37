// Stand-in for Minecraft's ServerInfo (intermediary class_642), so the mod runs without the game.
package net.minecraft;

public class class_642 {
    public String field_3761;

    public class_642(String name, String address, boolean local) {
        field_3761 = address;
    }

    public void method_2995(class_643 policy) {
    }

    // Stand-in for ServerInfo.ResourcePackPolicy.
    public enum class_643 {
        field_3764
    }
}
