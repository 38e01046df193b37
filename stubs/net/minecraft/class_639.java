// Stand-in for Minecraft's ServerAddress (intermediary class_639), so the mod runs without the game.
package net.minecraft;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record class_639(String host, int port) {
    static final class_639 INVALID = new class_639("server.invalid", 25565);
    private static final Pattern ADDRESS = Pattern.compile("([A-Za-z0-9.-]+)(?::(\\d{1,5}))?");

    /** "host" or "host:port", port 25565 by default; anything else is INVALID. */
    public static class_639 method_2950(String address) {
        Matcher matcher = ADDRESS.matcher(address);
        if (!matcher.matches()) {
            return INVALID;
        }
        int port = matcher.group(2) == null ? 25565 : Integer.parseInt(matcher.group(2));
        return port > 0 && port <= 65535 ? new class_639(matcher.group(1), port) : INVALID;
    }
}
