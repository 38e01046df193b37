/*
 * Runs a half-second fishing loop while enabled. Both on and off cancel the current Timer and
 * replace it, so only one loop is ever scheduled from here. Each tick, on the client thread, the
 * loop checks that the held item is the rod from class_1802. If it finds no bobber owned by the
 * player, it uses the item to cast. If the player's bobber reports a catch through
 * FishingAccessorMixin, it uses the item again.
 */
package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.mixin.ClientAccessorMixin;
import brick.cmdline.mixin.FishingAccessorMixin;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

public class AutoFishCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "autofish";
    private final static String COMMAND_DESCRIPTION = "Automatically fish.";
    private static final String ENABLE_REGEX = "(?i)(on|enable|yes)";
    private static final String DISABLE_REGEX = "(?i)(off|disable|no)";

    /**
     * The field is volatile because executeAsConsole replaces it while queued runs on the client
     * thread read it for their identity check.
     */
    private volatile Timer fishingTimer;

    public AutoFishCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "autofish [on / off]");
        this.console = console;
        // A Timer exists from construction, so the first on/off always has one to cancel.
        fishingTimer = new Timer();
        addCommand(COMMAND_NAME, null, DataType.BOOLEAN);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        if (parsed[1].matches(ENABLE_REGEX)) {
            // Cancel-then-replace means enabling twice does not stack two fishing tasks.
            fishingTimer.cancel();
            fishingTimer = new Timer();
            CmdLine.LOGGER.info("Auto fish enabled.");
        } else if (parsed[1].matches(DISABLE_REGEX)) {
            // A fresh, unscheduled Timer is left in place, and the early return skips scheduling.
            fishingTimer.cancel();
            fishingTimer = new Timer();
            CmdLine.LOGGER.info("Auto fish disabled.");
            return;
        } else {
            CmdLine.LOGGER.info("Usage:" + getUsage());
            return;
        }

        final class_310 client = class_310.method_1551();
        // Each scheduled task remembers its own Timer, so its queued runs stop once fishingTimer
        // points elsewhere.
        final Timer timer = fishingTimer;
        fishingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The world and the item are used on the client thread, as the game loop does.
                client.method_40000(() -> {
                    // A run handed over before its timer was stopped or replaced is skipped.
                    if (timer != fishingTimer) {
                        return;
                    }
                    if (client.field_1761 != null && client.field_1724 != null && client.method_1562() != null && client
                            .method_1562().method_48106()) {
                        // Make sure we are holding a Fishing Rod
                        final class_1799 currentHeldItem = client.field_1724.method_6047();
                        // The rod is recognised by its item, whatever the game's language.
                        if (currentHeldItem!= null && currentHeldItem.method_7909() == class_1802.field_8378) {

                            // Check for a caught entity
                            boolean found = false;
                            for (class_1297 e : client.method_1562().method_2890().method_18112()) {
                                if (e instanceof class_1536 fishingBobberEntity) {
                                    // Only the bobber whose method_24921 is the player counts, so
                                    // bobbers from other players are ignored.
                                    if (fishingBobberEntity.method_24921() == client.field_1724) {
                                        found = true;
                                        if (((FishingAccessorMixin) fishingBobberEntity).getCaughtFish()) {
                                            CmdLine.LOGGER.info("Caught entity, right clicking...");
                                            ((ClientAccessorMixin) client).invokeDoItemUse();
                                        }
                                    }
                                }
                            }
                            // One cycle runs like this: no bobber, so cast; a later tick finds the
                            // bobber without a catch and waits; a catch triggers a use; the next
                            // tick finds no bobber and casts again.
                            if (!found) { // Throw out line
                                ((ClientAccessorMixin) client).invokeDoItemUse();
                            }
                        }
                    } else {
                        CmdLine.LOGGER.info("Stopped fishing due to server disconnection.");
                        // Here cancel() belongs to the enclosing TimerTask, so only this task
                        // stops. fishingTimer keeps the same Timer object.
                        cancel();
                    }
                });
            }
        }, 0, 500); // Check and throw every half second
    }
}
