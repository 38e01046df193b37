package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_310;

/**
 * Switches a shared repeating attack timer on and off, and sets its interval and range. The timer
 * lives in DataHolder.autoAttackTimer, so it outlives this object. Enabling is not persisted
 * because that field is transient, while speed and range are written to the config. Each tick
 * queues a check that hits at most one in-range entity whose normalized name is in attackList.
 */
public class AutoAttackCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "autoattack";
    private final static String COMMAND_DESCRIPTION = "Enable or disable auto-attack.";
    /**
     * The (?i) flag together with String.matches requires the whole word. "ON" enables, but
     * "online" does not.
     */
    private static final String ENABLE_REGEX = "(?i)(on|enable|yes)";
    private static final String DISABLE_REGEX = "(?i)(off|disable|no)";

    public AutoAttackCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "autoattack [Enable / Disable / Speed / Range] [Speed / Range]");
        this.console = console;
        // Both forms are registered: a setting with a value, and a bare on/off word.
        addCommand(COMMAND_NAME, null, DataType.STRING, DataType.INTEGER);
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        if (parsed[1].matches(ENABLE_REGEX)) {
            // Enabling while already running replaces the timer and restarts it with no delay.
            scheduleAttackTimer();
            CmdLine.LOGGER.info("Auto-attack enabled.");
        } else if (parsed[1].matches(DISABLE_REGEX)) {
            // The null check lets "off" with no timer running simply log the message.
            if (DataHolder.autoAttackTimer != null) {
                DataHolder.autoAttackTimer.cancel();
                DataHolder.autoAttackTimer = null;
            }
            CmdLine.LOGGER.info("Auto-attack disabled.");
        } else if (parsed.length == 3 && parsed[1].equalsIgnoreCase("speed") && Long.parseLong(parsed[2]) > 0) {
            // A new interval only takes effect by rescheduling a running timer.
            DataHolder.autoAttackInterval = Long.parseLong(parsed[2]);
            // When auto-attack is off, only the stored interval changes, and the next enable picks
            // it up. For example, "autoattack speed 0" fails the greater-than-zero test and
            // reaches the usage branch.
            if (DataHolder.autoAttackTimer != null) {
                scheduleAttackTimer();
            }
            CmdLine.writeAllData();
            CmdLine.LOGGER.info("Set auto attack speed to: " + DataHolder.autoAttackInterval);
        } else if (parsed.length == 3 && parsed[1].equalsIgnoreCase("range")) {
            // This range is also the radius used by "interact list".
            DataHolder.autoAttackRange = Double.parseDouble(parsed[2]);
            CmdLine.writeAllData();
            CmdLine.LOGGER.info("Set auto attack range to: " + DataHolder.autoAttackRange);
        } else {
            CmdLine.LOGGER.info("Usage: " + getUsage());
        }
    }

    /**
     * Cancels any previous timer first, so at most one attack timer exists. The Timer's own thread
     * only hands each run to the client thread.
     */
    private void scheduleAttackTimer() {
        final class_310 client = class_310.method_1551();
        if (DataHolder.autoAttackTimer != null) {
            DataHolder.autoAttackTimer.cancel();
        }

        // A cancelled java.util.Timer cannot schedule again, so every reschedule needs a new
        // Timer.
        DataHolder.autoAttackTimer = new Timer();
        // The local copy lets queued runs compare themselves to whichever timer is current.
        final Timer timer = DataHolder.autoAttackTimer;
        // With a delay of 0 and a fixed-rate period of autoAttackInterval milliseconds, an
        // interval of 1000 attacks roughly once per second from the moment it is enabled.
        DataHolder.autoAttackTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The check and the attack run on the client thread, as the game loop does.
                client.method_40000(() -> {
                    // A run handed over before its timer was stopped or replaced is skipped.
                    if (timer != DataHolder.autoAttackTimer) {
                        return;
                    }
                    // Runs made while disconnected, or without field_1761 or field_1724, do
                    // nothing. The timer keeps firing.
                    if (client.field_1761 != null && client.field_1724 != null && client.method_1562() != null && client
                            .method_1562().method_48106()) {
                        // Entities are checked in the order method_18112 yields them, and only the
                        // first match is attacked.
                        for (class_1297 e : client.method_1562().method_2890().method_18112()) {
                            // Never targets our own player.
                            if (e != client.field_1724) {
                                // Attack attackable entities from our attack list that are within range
                                if (e.method_5732() && DataHolder.attackList
                                        .contains(e.method_5477().getString().toLowerCase().replaceAll("\\s", "")) && e.method_19538()
                                        .method_1022(client.field_1724.method_19538()) < DataHolder.autoAttackRange) {
                                    // method_2918 is given the player and the target, and then the
                                    // main hand swings.
                                    client.field_1761.method_2918(client.field_1724, e);
                                    client.field_1724.method_6104(class_1268.field_5808);
                                    // This return leaves the queued lambda, capping each run at
                                    // one attack. For example, with two listed zombies in range,
                                    // only the first one found is hit per tick.
                                    return;
                                }
                            }
                        }
                    }
                });
            }
        }, 0, DataHolder.autoAttackInterval);
    }
}
