// Stand-in for Minecraft's Entity (intermediary class_1297), so the mod runs without the game.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final boolean attackable;
    public volatile int health;
    public volatile double x, y, z;
    public volatile float yaw, pitch;

    class_1297(String name, boolean attackable, int health, double x, double y, double z) {
        this.name = name;
        this.attackable = attackable;
        this.health = health;
        method_5814(x, y, z);
    }

    public boolean method_5732() {
        return attackable;
    }

    public class_2561 method_5477() {
        return class_2561.method_30163(name);
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    class_243 eyes() {
        return new class_243(x, y + 1.62, z);
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public class_2168 method_5671() {
        return new class_2168(class_2183.class_2184.FEET);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * The tick does nothing in this stub, while the game's Entity tick updates the entity each
     * tick.
     */
    void tick() {
    }
}
