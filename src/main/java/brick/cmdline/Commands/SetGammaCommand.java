package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

import net.minecraft.class_310;

public class SetGammaCommand extends Command {
    private final Console console;
    private static final String COMMAND_NAME = "gamma";
    private static final String COMMAND_DESCRIPTION = "Set your gamma.";

    public SetGammaCommand(Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "gamma");
        this.console = console;
        addCommand(COMMAND_NAME, null, DataType.FLOATING_POINT);
    }

    @Override
    public void executeAsConsole(String[] parsed) {
        // A non-numeric value throws here, before anything is stored or applied.
        double parsedVal = Double.parseDouble(parsed[1]);
        DataHolder.gamma = parsedVal;
        setGamma(parsedVal);
        CmdLine.LOGGER.info("Set gamma to: " + parsedVal);
        CmdLine.writeAllData();
    }

    /**
     * Only updates the client option. Callers that want the value kept must also set
     * DataHolder.gamma and call writeAllData.
     */
    public static void setGamma(double value) {
        class_310 client = class_310.method_1551();
        client.field_1690.method_42473().method_41748(value);
    }
}
