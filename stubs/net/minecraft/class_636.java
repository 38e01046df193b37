// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636), so the mod runs
// without the game.
package net.minecraft;

public class class_636 {
    private final class_638 world;
    private final class_746 player;
    private class_2338 breaking;
    private int progress;

    class_636(class_638 world, class_746 player) {
        this.world = world;
        this.player = player;
    }

    public void method_2918(class_746 attacker, class_1297 target) {
        String name = target.method_5477().getString();
        class_310.LOG.info("Player hit " + name + ", " + --target.health + " hit points left.");
        if (target.health <= 0) {
            world.entities.remove(target);
            class_310.LOG.info(name + " died.");
        }
    }

    public class_1269 method_2905(class_746 interacting, class_1297 entity, class_1268 hand) {
        if (entity.method_19538().method_1022(interacting.method_19538()) > 6) {
            return class_1269.PASS;
        }
        class_310.LOG.info("Player interacted with " + entity.method_5477().getString() + ".");
        return class_1269.SUCCESS;
    }

    /** Out of reach: false. Else one more hit on the block; the tenth on the same block breaks it. */
    public boolean method_2902(class_2338 pos, class_2350 side) {
        if (new class_243(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5).method_1022(player.eyes()) > 4.5) {
            return false;
        }
        if (!pos.equals(breaking)) {
            breaking = pos;
            progress = 0;
        }
        if (++progress >= 10) {
            world.breakBlock(pos);
            breaking = null;
        }
        return true;
    }
}
