// Stand-in for Minecraft's ClientWorld (intermediary class_638): a flat world, stone below y 64 and
// air above, with a few mobs around the spawn point.
package net.minecraft;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_638 {
    private static final class_2680 AIR = new class_2680(true), STONE = new class_2680(false);
    final List<class_1297> entities = new CopyOnWriteArrayList<>(List.of(
            new class_1297("Zombie", true, 3, 3.5, 64, 0.5), new class_1297("Cow", true, 3, 0.5, 64, 4.5),
            new class_1297("Cave Spider", true, 3, -1.5, 64, 0.5), new class_1297("Skeleton", true, 3, 0.5, 64, -9.5),
            new class_1297("Item", false, 1, 1.5, 64, 1.5)));
    private final Set<class_2338> broken = ConcurrentHashMap.newKeySet();

    public Iterable<class_1297> method_18112() {
        return entities;
    }

    public class_2680 method_8320(class_2338 pos) {
        return pos.y() < 64 && !broken.contains(pos) ? STONE : AIR;
    }

    void breakBlock(class_2338 pos) {
        broken.add(pos);
        class_310.LOG.info("Broke the block at " + pos.x() + ", " + pos.y() + ", " + pos.z() + ".");
    }

    /** The first solid block on the line from one point to another, else null. */
    class_2338 firstSolid(class_243 from, class_243 to) {
        double length = from.method_1022(to);
        for (double step = 0; step <= length; step += 0.05) {
            double part = length == 0 ? 0 : step / length;
            class_2338 pos = new class_2338((int) Math.floor(from.x() + (to.x() - from.x()) * part),
                    (int) Math.floor(from.y() + (to.y() - from.y()) * part), (int) Math.floor(from.z() + (to.z() - from.z()) * part));
            if (!method_8320(pos).method_26215()) {
                return pos;
            }
        }
        return null;
    }
}
