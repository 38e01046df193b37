// Stand-in for Minecraft's MinecraftClient (intermediary class_310), so the mod runs without the game.
// Its thread ticks every 50 ms: it runs queued tasks, points field_1765 at the block looked at and
// ticks the world. It implements the mod's ClientAccessorMixin as Mixin would at run time.
package net.minecraft;

import brick.cmdline.mixin.ClientAccessorMixin;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_310 implements ClientAccessorMixin {
    static final Logger LOG = LoggerFactory.getLogger("minecraft");
    private static class_310 instance;
    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    public volatile class_636 field_1761;
    public volatile class_746 field_1724;
    public class_437 field_1755;
    public volatile class_239 field_1765;
    private volatile class_634 networkHandler;
    private final class_1041 window = new class_1041();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Thread thread = new Thread(this::tickLoop, "Client thread");
    private volatile boolean running = true;

    public class_310(File runDirectory) {
        instance = this;
        field_1697 = runDirectory;
        thread.start();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_40000(Runnable task) {
        tasks.add(task);
    }

    public void close() {
        running = false;
        window.close();
    }

    public void awaitClose() throws InterruptedException {
        thread.join();
    }

    @Override
    public void invokeDoItemUse() {
        method_1583();
    }

    /** Item use: the Fishing Rod casts the player's bobber, or reels it in when it is out. */
    private void method_1583() {
        // Casting or reeling ignores the held item and any block or entity that is targeted,
        // unlike the game's item use, which acts on the item in hand and on what the player is
        // looking at.
        class_746 player = field_1724;
        class_634 handler = networkHandler;
        if (player == null || handler == null) {
            return;
        }
        class_638 world = handler.method_2890();
        for (class_1297 entity : world.entities) {
            if (entity instanceof class_1536 bobber && bobber.method_24921() == player) {
                world.entities.remove(bobber);
                LOG.info(bobber.getCaughtFish() ? "Player caught a fish." : "Player reeled in the line.");
                return;
            }
        }
        world.entities.add(new class_1536(player));
        LOG.info("Player cast the fishing line.");
    }

    void join(class_639 address) {
        class_638 world = new class_638();
        class_746 player = new class_746(world);
        world.entities.add(player);
        networkHandler = new class_634(new class_2535(this), world);
        field_1761 = new class_636(world, player);
        field_1724 = player;
        LOG.info("Joined " + address.host() + ":" + address.port());
    }

    void leave() {
        networkHandler = null;
        field_1761 = null;
        field_1724 = null;
    }

    private void tickLoop() {
        while (running) {
            for (Runnable task; (task = tasks.poll()) != null; ) {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    LOG.error("Task failed", e);
                }
            }
            class_746 player = field_1724;
            class_634 handler = networkHandler;
            // The block looked at is updated only here, once per 50 ms tick; with no player it is
            // set to null.
            field_1765 = player == null ? null : player.crosshairTarget();
            if (handler != null) {
                handler.method_2890().entities.forEach(class_1297::tick);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
    }
}
