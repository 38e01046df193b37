package brick.cmdline.Commands;

import brick.cmdline.CmdLine;
import brick.cmdline.ConsoleHandler.Command;
import brick.cmdline.ConsoleHandler.Console;
import brick.cmdline.ConsoleHandler.DataType;
import brick.cmdline.DataHolder;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_310;

/**
 * Either lists entities near the player, or interacts with one entity chosen by UUID using the
 * main or off hand. Both paths need field_1761, field_1724 and a live connection. The listing uses
 * DataHolder.autoAttackRange as its radius and skips the player.
 */
public class InteractCommand extends Command {
    private final Console console;
    private final static String COMMAND_NAME = "interact";
    private final static String COMMAND_DESCRIPTION = "Interact (right click) some entity.";

    public InteractCommand(final Console console) {
        super(COMMAND_NAME, COMMAND_DESCRIPTION, "interact [list / uuid string] [main / off]");
        this.console = console;
        // Two forms are registered: a UUID with a hand, or the single word "list".
        addCommand(COMMAND_NAME, null, DataType.STRING, DataType.STRING);
        addCommand(COMMAND_NAME, null, DataType.STRING);
    }

    @Override
    public void executeAsConsole(final String[] parsed) {
        final class_310 client = class_310.method_1551();
        if (client.field_1761 != null && client.field_1724 != null && client.method_1562() != null && client
                .method_1562().method_48106()) {
            // "interact list" goes to the listing. Any other input, such as "interact <uuid>
            // main", goes to the UUID path.
            if (parsed.length != 2 || !parsed[1].equalsIgnoreCase("list")) { // Interact with defined UUID
                try {
                    // UUID.fromString throws IllegalArgumentException on a malformed string, and
                    // the catch below reports it as an invalid UUID.
                    final UUID uuid = UUID.fromString(parsed[1]);
                    final class_1268 hand;
                    // The hand word is checked before the entity search, so a bad hand fails even
                    // when the UUID exists.
                    if (parsed[2].equalsIgnoreCase("main")) {
                        hand = class_1268.field_5808;
                    } else if (parsed[2].equalsIgnoreCase("off")) {
                        hand = class_1268.field_5810;
                    } else {
                        CmdLine.LOGGER.info("Invalid hand type. Usage: " + getUsage());
                        return;
                    }

                    // This is a linear scan of method_18112, and the first entity whose
                    // method_5667 equals the UUID is used.
                    for (class_1297 entity : client.method_1562().method_2890().method_18112()) {
                        if (entity.method_5667().equals(uuid)) {
                            // The player call is made with values from the target, before
                            // method_2905, so the interaction follows it.
                            client.field_1724.method_5702(entity.method_5671().method_9219(), entity.method_19538().method_1023(0.0, 0.5, 0.0));
                            final class_1269 result = client.field_1761.method_2905(client.field_1724, entity, hand);
                            // On success the chosen hand swings.
                            if (result.method_23665()) {
                                client.field_1724.method_6104(hand);
                            }
                            // The interaction is logged whether or not the result counted as
                            // success.
                            CmdLine.LOGGER.info("Interacted with: " + uuid);
                            return;
                        }
                    }
                    CmdLine.LOGGER.info("Cannot find entity with UUID: " + uuid);
                } catch (IllegalArgumentException e) {
                    CmdLine.LOGGER.info("Invalid UUID. Usage: " + getUsage());
                }
            } else { // Return all entities near
                boolean foundOne = false;
                for (class_1297 e : client.method_1562().method_2890().method_18112()) {
                    // Only entities that pass method_6057 for the player and lie closer than
                    // autoAttackRange are listed. With the default range of 5, an entity 6 blocks
                    // away is left out.
                    if (e != client.field_1724 && client.field_1724.method_6057(e) && e.method_19538()
                            .method_1022(client.field_1724.method_19538()) < DataHolder.autoAttackRange) {
                        foundOne = true;
                        // Each line is method_5845, a tab, then the display name.
                        CmdLine.LOGGER.info(e.method_5845() + ":\t" + e.method_5477().getString());
                    }
                }
                if (!foundOne) {
                    CmdLine.LOGGER.info("No entities found within range.");
                }
            }
        } else {
            CmdLine.LOGGER.info("Not connected to a server or cannot access interactions.");
        }
    }
}
