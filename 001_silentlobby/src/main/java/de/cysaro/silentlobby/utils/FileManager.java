/*
 * Thin wrapper over the plugin's Bukkit config: set saves at once, get returns raw values for
 * callers to cast, and reload rebuilds the cached messages and join item.
 */
package de.cysaro.silentlobby.utils;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class FileManager {

	private Main plugin;
	
	public FileManager(Main plugin) {
		this.plugin = plugin;
	}
	
	public void setupConfig() {
		plugin.getConfig().options().copyDefaults(true);
		save();
	}

	public void set(String string, Object o) {
		plugin.getConfig().set(string, o);
		save();
	}

	public void reload() {
		// Reading from disk first lets the Messages and loadItem calls below pick up the new
		// values.
		plugin.reloadConfig();
		plugin.messages = new Messages(plugin.FileManager.get("Messages.join"), plugin.FileManager.get("Messages.leave"), plugin.FileManager.get("Messages.permission"), plugin.FileManager.get("Messages.write"), plugin.FileManager.get("Messages.alreadyin"), plugin.FileManager.get("Messages.notin"), plugin.FileManager.get("Messages.spam"));
		plugin.loadItem_METHOD.loadItem();
	}
	
	public FileConfiguration getCfg() {
		return plugin.getConfig();
	}

	public Object get(String string) {
		return plugin.getConfig().get(string);
	
	}

	public void save() {
		plugin.saveConfig();
		
	}

}
