package brick.cmdline.ConsoleHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every console command. Each form added with addCommand is a name and the arguments it
 * takes; the console runs executeAsConsole with the name followed by the arguments given.
 */
public abstract class Command {
    private final String description;
    private final String usage;
    private final List<Form> forms = new ArrayList<>();

    private record Form(String name, DataType[] arguments) {
    }

    /**
     * The name is the one the forms are added under.
     */
    public Command(final String name, final String description, final String usage) {
        this.description = description;
        this.usage = usage;
    }

    /**
     * Adds one form of the command. The second parameter is null at every call and is not used.
     */
    protected void addCommand(final String name, final Object unused, final DataType... arguments) {
        forms.add(new Form(name, arguments));
    }

    public String getUsage() {
        return usage;
    }

    public String getDescription() {
        return description;
    }

    public abstract void executeAsConsole(final String[] parsed);

    boolean isNamed(final String word) {
        return forms.stream().anyMatch(form -> form.name.equals(word));
    }

    /**
     * The words of the line by the first form that fits it, or null when none does. A form fits
     * when no more words follow the name than it has arguments; a last STRING takes the rest.
     */
    String[] parse(final String line) {
        for (Form form : forms) {
            final int count = form.arguments.length;
            final boolean restIsString = count > 0 && form.arguments[count - 1] == DataType.STRING;
            final String[] parsed = line.trim().split("\\s+", restIsString ? count + 1 : 0);
            if (parsed[0].equals(form.name) && parsed.length <= count + 1) {
                return parsed;
            }
        }
        return null;
    }
}
