/*
 * Handles the attacklist console command. It edits the shared DataHolder.attackList set that the
 * auto-attack timer reads on each run, and persists the set after every add or remove.
 */
package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

/**
 * Edits the names auto-attack matches. Entries are kept lowercase and without whitespace, as the
 * matcher compares entity names.
 */
public class AttackListCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "attacklist";
    private final static String COMMAND_DESCRIPTION = "Set the auto attack list.";

    public AttackListCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "attacklist[add/remove/list] [entity name]");
        this.console = console;
        // The command takes up to two string arguments: an action and an entity name.
        addCommand(COMMAND_NAME, null, DataType.STRING, DataType.STRING);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        if (parsed.length == 3) {
            // Normalizing here lets the name match the auto-attack check, which strips entity
            // names the same way. For example, "Zombie Villager" is stored as "zombievillager".
            parsed[2] = parsed[2].toLowerCase().replaceAll("\\s", ""); // Force lowercase!
        }
        if (parsed.length == 3 && parsed[1].equalsIgnoreCase("add")) {
            // Because attackList is a set, add returns false for a duplicate, and the list is left
            // unchanged.
            if (DataHolder.attackList.add(parsed[2])) { // Wasn't already there
                CmdLine.LOGGER.info("Added " + parsed[2] + " to the auto attack list.");
            } else {
                CmdLine.LOGGER.info(parsed[2] + " already exists within the list.");
            }
            // The file is rewritten even when the set did not change.
            CmdLine.writeAllData();
        } else if (parsed.length == 3 && parsed[1].equalsIgnoreCase("remove")) {
            if (DataHolder.attackList.remove(parsed[2])) { // Was there
                CmdLine.LOGGER.info("Removed " + parsed[2] + " from the auto attack list.");
            } else {
                CmdLine.LOGGER.info(parsed[2] + " was never in the list.");
            }
            CmdLine.writeAllData();
        } else if (parsed[1].equalsIgnoreCase("list")) {
            CmdLine.LOGGER.info(DataHolder.attackList.toString());
        } else {
            CmdLine.LOGGER.info(getUsage());
        }
    }
}
