/*
 * Fills in the plugin's default configuration: the Bungeecord server names and mode flags, the
 * lobby item's name, id and slot, and the sound and delay settings, then writes the file.
 */
package de.cysaro.silentlobby.main.methods;

import de.cysaro.silentlobby.main.Main;

public class setDefaults_METHODS {
	
	private Main plugin;
	
	public setDefaults_METHODS(Main main) {
		plugin = main;
	}
	
	public void setDefaults() {
		// With copyDefaults on, saving writes every default key the file lacks; keys already in
		// the file keep their values.
		plugin.config.cfg().options().copyDefaults(true);
		plugin.config.cfg().addDefault("Bungeecord.enabled", false);
		plugin.config.cfg().addDefault("Bungeecord.issilenthub", false);
		plugin.config.cfg().addDefault("Bungeecord.hub", "Hub-01");
		plugin.config.cfg().addDefault("Bungeecord.silenthub", "SilentLobby-01");
		plugin.config.cfg().addDefault("Config.Item.enabled", true);
		plugin.config.cfg().addDefault("Config.Item.name", "&6Silent Lobby");
		plugin.config.cfg().addDefault("Config.Item.id", "399:0");
		plugin.config.cfg().addDefault("Config.Item.slot", 0);
		plugin.config.cfg().addDefault("Config.Sound", true);
		plugin.config.cfg().addDefault("Config.Delay.enabled", true);
		plugin.config.cfg().addDefault("Config.Delay.length", 3);
		// Without this save the defaults would exist only in memory and never appear in the file.
		plugin.config.save();
	}

}
