/*
 * Acts as the mod entry point: on initialization it loads the settings held in DataHolder's static
 * fields from CmdLine.json in a config folder, then creates the Console. loadConfig and
 * writeAllData build the same folder and file path, so both must change together. Commands call
 * writeAllData after changing a persisted setting, which rewrites the whole file from the current
 * static values.
 */
package brick.cmdline;

import brick.cmdline.ConsoleHandler.Console;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Modifier;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CmdLine implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("cmdline");

	@Override
	public void onInitialize() {
		loadConfig();
		new Console();
		LOGGER.info("Initialized cmdline.");
	}

	private void loadConfig() {
		final File folder = new File(class_310.method_1551().field_1697, "config");
		// mkdir creates only this last folder level. If it fails, loading stops and DataHolder
		// keeps its built-in defaults.
		if (!folder.exists() || !folder.isDirectory()) {
			if (!folder.mkdir()) {
				LOGGER.error("Could not create the config folder.");
				return;
			}
		}
		File configFile = new File(folder, "CmdLine.json");
		if (!configFile.exists()) {
			// On the first run nothing exists to read, so the defaults are written out instead.
			writeAllData();
		} else {
			// Naming only TRANSIENT replaces Gson's default exclusions, so static fields are read
			// and written. The transient timer and FPS fields stay out of the file.
			final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create();
			try (final FileReader reader = new FileReader(configFile.getPath())) {
				// The returned instance is discarded; reading the file assigns DataHolder's static
				// fields.
				gson.fromJson(reader, DataHolder.class); // import data
			} catch (IOException | JsonParseException e) {
				LOGGER.error("Could not read config.");
			}

		}
	}

	/**
	 * Each DataHolder field is saved from its current static value, so any command may call this
	 * after changing a setting.
	 */
	public static void writeAllData() {
		final File folder = new File(class_310.method_1551().field_1697, "config");
		if (!folder.exists() || !folder.isDirectory()) {
			if (!folder.mkdir()) {
				LOGGER.error("Could not write to config.");
				return;
			}
		}
		File configFile = new File(folder, "CmdLine.json");
		final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create();

		// FileWriter truncates the existing file, so every call writes a complete fresh copy.
		try (final FileWriter writer = new FileWriter(configFile.getPath())) {
			gson.toJson(new DataHolder(), writer);
			writer.flush();
		} catch (IOException | JsonIOException e) {
			CmdLine.LOGGER.error("Could not write to config.");
		}
	}
}
