// Stand-in for Minecraft's ConnectScreen (intermediary class_412): joins the stand-in server at a
// valid address.
package net.minecraft;

public class class_412 {
    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info) {
        if (address == class_639.INVALID) {
            class_310.LOG.info("Cannot connect to " + info.field_3761 + ": invalid address.");
            return;
        }
        client.join(address);
    }
}
