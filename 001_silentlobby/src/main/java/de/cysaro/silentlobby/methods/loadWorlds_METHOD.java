/*
 * Turns the world names in Config.worlds into World objects for the membership check in
 * join_METHOD.
 */
package de.cysaro.silentlobby.methods;

import de.cysaro.silentlobby.main.Main;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class loadWorlds_METHOD {

	private Main plugin;

	public loadWorlds_METHOD(Main plugin) {
		this.plugin = plugin;
	}

	public List<World> loadWorlds() {
		List<World> worlds = new LinkedList<>();
		// "Example1" is the placeholder entry of the default config
		plugin.getConfig().getStringList("Config.worlds").stream().filter(s -> !s.equals("Example1"))
				.forEach(s -> {
					// Bukkit.getWorld gives null for a name with no loaded world, and that null is
					// added unchanged.
					worlds.add(Bukkit.getWorld(s));
				});
		return worlds;
	}
}
