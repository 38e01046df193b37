package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.mixin.ClientAccessorMixin;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_310;

public class RightClickCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "rightclick";
    private static final String COMMAND_DESCRIPTION = "Right click.";
    /**
     * A cancelled Timer rejects new tasks, so every cancel is followed by swapping in a fresh
     * Timer.
     */
    private volatile Timer rightClickTimer;

    public RightClickCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "rightclick [continuous / onetime / cancel] [long ms]");
        this.console = console;
        rightClickTimer = new Timer();
        addCommand(COMMAND_NAME, null, DataType.STRING, DataType.INTEGER);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        final boolean continuous;
        // parsed[1] holds the mode and parsed[2] the interval in milliseconds.
        if (parsed[1].equalsIgnoreCase("continuous")) {
            continuous = true;
        } else if (parsed[1].equalsIgnoreCase("onetime")) {
            continuous = false;
        } else if (parsed[1].equalsIgnoreCase("cancel")) {
            rightClickTimer.cancel();
            rightClickTimer = new Timer();
            CmdLine.LOGGER.info("Cancelled right clicking.");
            return;
        } else {
            CmdLine.LOGGER.info(getUsage());
            return;
        }

        final class_310 client = class_310.method_1551();

        // Starting a job first stops any earlier one, so only one right-click job runs.
        rightClickTimer.cancel();
        rightClickTimer = new Timer();

        CmdLine.LOGGER.info("Right clicking " + (continuous ? "continuously." : "once."));

        // The first use fires at once. A non-numeric interval throws from Long.parseLong, and the
        // Timer rejects zero or negative values. Both happen after the old job is stopped.
        final Timer timer = rightClickTimer;
        rightClickTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The item is used on the client thread, as the game loop does.
                client.method_40000(() -> {
                    // A run handed over before its timer was stopped or replaced is skipped.
                    if (timer != rightClickTimer) {
                        return;
                    }
                    if(client.field_1761 == null || client.field_1724 == null || client.method_1562() == null || !client.method_1562().method_48106()) {
                        CmdLine.LOGGER.info("Stopped right clicking due to server disconnection.");
                        this.cancel();
                        return;
                    }

                    ((ClientAccessorMixin) client).invokeDoItemUse();
                });

                // A one-time job ends after handing over its first use.
                if (!continuous) {
                    this.cancel();
                }
            }
        }, 0, Long.parseLong(parsed[2]));
    }
}
