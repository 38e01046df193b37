package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_3965;

/**
 * Console command that repeatedly tries to mine a block at fixed coordinates, or at the crosshair
 * target, on a timer.
 */
public class MineBlockCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "mineblock";
    private static final String COMMAND_DESCRIPTION = "Mine block(s).";
    /**
     * A cancelled Timer rejects new tasks, so every cancel is followed by swapping in a fresh
     * Timer.
     */
    private volatile Timer miningTimer;

    public MineBlockCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "mineblock [x] [y] [z] [continuous / onetime / cancel / crosshair]");
        this.console = console;
        miningTimer = new Timer();
        addCommand(COMMAND_NAME, null, DataType.INTEGER, DataType.INTEGER, DataType.INTEGER, DataType.STRING);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        final boolean continuous;
        final boolean crosshair;
        // parsed[4] holds the mode and parsed[1..3] the coordinates.
        if (parsed[4].equalsIgnoreCase("continuous")) {
            continuous = true;
            crosshair = false;
        } else if (parsed[4].equalsIgnoreCase("onetime")) {
            continuous = false;
            crosshair = false;
        } else if (parsed[4].equalsIgnoreCase("cancel")) {
            miningTimer.cancel();
            miningTimer = new Timer();
            CmdLine.LOGGER.info("Cancelled mining.");
            return;
        } else if (parsed[4].equalsIgnoreCase("crosshair")) {
            // Crosshair mode always runs continuously; x, y, z are used only on ticks when no
            // block is targeted.
            continuous = true;
            crosshair = true;
        } else {
            CmdLine.LOGGER.info(getUsage());
            return;
        }

        final class_310 client = class_310.method_1551();

        // Starting a job first stops any earlier one, so at most one mining job runs at a time.
        miningTimer.cancel();
        miningTimer = new Timer();

        // A non-integer coordinate throws NumberFormatException here, after the old job is already
        // stopped.
        final int x = Integer.parseInt(parsed[1]);
        final int y = Integer.parseInt(parsed[2]);
        final int z = Integer.parseInt(parsed[3]);

        CmdLine.LOGGER.info("Mining block at: (" + x + ", " + y + ", " + z + ") " + (continuous ? "continuously." : "once."));

        // Runs at once and then every 50 ms, handed from the Timer's own thread to the client thread.
        final Timer timer = miningTimer;
        miningTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The world and the block are used on the client thread, as the game loop does.
                client.method_40000(() -> {
                    // A run handed over before its timer was stopped or replaced is skipped.
                    if (timer != miningTimer) {
                        return;
                    }
                    // Reset every tick so crosshair mode follows the current target instead of keeping
                    // an old one.
                    class_2338 blockPos = new class_2338(x, y, z);
                    class_2350 direction = class_2350.field_11036;

                    if(crosshair) {
                        // Only a block target can be mined; entity targets are ignored
                        if(client.field_1765 instanceof class_3965 blockHitResult) {
                            blockPos = blockHitResult.method_17777();
                            direction = blockHitResult.method_17780();
                        }
                    }

                    // Checked before any world access; a lost connection ends the job instead of
                    // failing on null.
                    if(client.field_1761 == null || client.field_1724 == null || client.method_1562() == null || !client.method_1562().method_48106()) {
                        CmdLine.LOGGER.info("Stopped mining due to server disconnection.");
                        this.cancel();
                        return;
                    }

                    // Air ends a one-time job; a continuous one waits for a block.
                    if(client.method_1562().method_2890().method_8320(blockPos).method_26215()) {
                        if (!continuous) {
                            this.cancel();
                        }
                        return;
                    }

                    // A one-time job also ends when method_2902 returns false; a continuous job just
                    // retries on the next tick.
                    if(client.field_1761.method_2902(blockPos, direction)) {
                        client.field_1724.method_6104(client.field_1724.field_6266);
                    } else {
                        if (!continuous) {
                            this.cancel();
                        }
                    }
                });
            }
        }, 0, 50);
    }
}
