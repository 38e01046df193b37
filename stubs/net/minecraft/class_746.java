// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746), so the mod runs without the game.
package net.minecraft;

public class class_746 extends class_1297 {
    public final class_1268 field_6266 = class_1268.field_5808;
    public volatile class_1268 swungHand;
    private final class_638 world;
    private final class_1799 mainHand = new class_1799(class_1802.field_8378);

    class_746(class_638 world) {
        super("Player", true, 20, 0.5, 64, 0.5);
        this.world = world;
    }

    /**
     * Only records the hand, while the game's player also sends a swing packet to the server.
     */
    public void method_6104(class_1268 hand) {
        swungHand = hand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public boolean method_6057(class_1297 entity) {
        return world.firstSolid(eyes(), entity.eyes()) == null;
    }

    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 from = anchor == class_2183.class_2184.EYES ? eyes() : method_19538();
        double dx = target.x() - from.x(), dy = target.y() - from.y(), dz = target.z() - from.z();
        method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz))));
        method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
    }

    public boolean method_29504() {
        return health <= 0;
    }

    /**
     * Restores health and position locally, while the game's player only asks the server to
     * respawn.
     */
    public void method_7331() {
        if (method_29504()) {
            health = 20;
            method_5814(0.5, 64, 0.5);
            class_310.LOG.info("Player respawned.");
        }
    }

    @Override
    public void method_5814(double x, double y, double z) {
        super.method_5814(x, y, z);
        if (y < -128 && health > 0) {
            health = 0;
            class_310.LOG.info("Player fell out of the world.");
        }
    }

    /** The block looked at within 4.5 blocks, else null. */
    class_239 crosshairTarget() {
        double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch), reach = 4.5;
        class_243 eyes = eyes();
        class_2338 block = world.firstSolid(eyes, new class_243(eyes.x() - Math.sin(yawRadians) * Math.cos(pitchRadians) * reach,
                eyes.y() - Math.sin(pitchRadians) * reach, eyes.z() + Math.cos(yawRadians) * Math.cos(pitchRadians) * reach));
        return block == null ? null : new class_3965(block, class_2350.field_11036);
    }
}
