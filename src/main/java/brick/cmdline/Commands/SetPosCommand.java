package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;

import net.minecraft.class_310;

public class SetPosCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "setpos";
    private static final String COMMAND_DESCRIPTION = "Set your position.";

    public SetPosCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "setpos [X] [Y] [Z]");
        this.console = console;
        // One STRING argument carries all three coordinates, separated by whitespace.
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        class_310 client = class_310.method_1551();
        if(client.field_1724 == null || client.method_1562() == null || !client.method_1562().method_48106()) {
            CmdLine.LOGGER.info("Cannot access player coordinate details. You may not be connected to a server.");
            return;
        }

        // Splits on runs of whitespace, so "1  2 3" gives three entries.
        String[] coordinates = parsed[1].split("\\s+");

        if (coordinates.length != 3) {
            CmdLine.LOGGER.info("Invalid number of coordinates.");
            return;
        }

        // All three values are parsed before method_5814 is called, so one bad value leaves the
        // position unchanged.
        try {
            final double x = convertCoordinate(coordinates[0], client.field_1724.method_23317());
            final double y = convertCoordinate(coordinates[1], client.field_1724.method_23318());
            final double z = convertCoordinate(coordinates[2], client.field_1724.method_23321());

            client.field_1724.method_5814(x, y, z);

            CmdLine.LOGGER.info("Set position to: (" + x + ", " + y + ", " + z + ").");
        } catch (NumberFormatException e) {
            CmdLine.LOGGER.info("Invalid coordinate value. Must be ~ or a floating point value.");
        }

    }

    /**
     * "~" keeps the current value, "~N" adds N to it, and anything else is absolute. With a
     * current value of 64.5, "~-2" gives 62.5 and "10" gives 10.0.
     */
    private double convertCoordinate(final String coordinateString, final double currentPosition) {
        if (coordinateString.startsWith("~")) {
            String withoutTilde = coordinateString.substring(1);

            return withoutTilde.length() == 0 ? currentPosition : currentPosition + Double.parseDouble(withoutTilde);
        }

        return Double.parseDouble(coordinateString);
    }
}
