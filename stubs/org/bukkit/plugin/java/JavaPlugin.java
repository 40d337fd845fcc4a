// Stand-in for the Bukkit API's JavaPlugin, which also plays the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Rereads config.yml and the bundled defaults on every call, unlike Bukkit, which loads once
	 * and then returns the same object until reloadConfig.
	 */
	public FileConfiguration getConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			config = new FileConfiguration(file.exists() ? read(new FileInputStream(file)) : new LinkedHashMap<>(),
					read(getClass().getResourceAsStream("/config.yml")));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return config;
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		Map<String, Object> values = new LinkedHashMap<>();
		try (in) {
			new Yaml().<Map<?, ?>>load(in).forEach((key, value) -> values.put(key.toString(), value));
		}
		return values;
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try {
			Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(config.values));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unlike Bukkit, where the server builds plugins, this reads plugin.yml and sets only the data
	 * folder.
	 */
	public static JavaPlugin load(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, description.get("name"));
		return plugin;
	}

	/** The server: each input line is a command of a player with these permissions. */
	public static void main(String[] permissions) throws Exception {
		JavaPlugin plugin = load(new File("plugins"));
		plugin.onEnable();
		Player player = new Player(permissions);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String name = in.nextLine().replaceFirst("^/", "");
			plugin.onCommand(player, () -> name, name, new String[0]);
		}
		plugin.onDisable();
	}
}
