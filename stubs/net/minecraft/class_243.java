// Stand-in for Minecraft's Vec3d (intermediary class_243), so the mod runs without the game.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public double method_1022(class_243 other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    public class_243 method_1023(double dx, double dy, double dz) {
        return new class_243(x - dx, y - dy, z - dz);
    }
}
