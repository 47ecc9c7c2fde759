/* Stand-in for the Bukkit API (no registry serves it): a plug-in's main class, set up by its PluginClassLoader before its own fields. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

	private final PluginClassLoader loader;
	private final File configFile;
	private FileConfiguration config;

	public JavaPlugin() {
		// Another loader gives a ClassCastException here; Bukkit throws IllegalStateException.
		loader = (PluginClassLoader) getClass().getClassLoader();
		loader.plugin = this;
		configFile = new File(loader.dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(((PluginClassLoader) type.getClassLoader()).plugin);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return loader.dataFolder;
	}

	public Command getCommand(String name) {
		return loader.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
		URL defaults = loader.findResource("config.yml");
		if (defaults != null) {
			YamlConfiguration jarConfig = new YamlConfiguration();
			try (InputStream in = defaults.openStream()) {
				jarConfig.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			config.setDefaults(jarConfig);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Throws here; Bukkit's saveConfig logs the failure instead.
			throw new UncheckedIOException(e);
		}
	}
}
