// Stand-in for starting Minecraft with Fabric Loader: creates the client for a run directory (first
// argument, else "run"), calls the mod's main entrypoint from fabric.mod.json and waits until the
// client is closed.
package net.minecraft.client.main;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;

public class Main {
    public static void main(String[] args) throws Exception {
        File runDirectory = new File(args.length > 0 ? args[0] : "run");
        runDirectory.mkdirs();
        class_310 client = new class_310(runDirectory);
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            String entrypoint = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints")
                    .getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
        }
        client.awaitClose();
    }
}
