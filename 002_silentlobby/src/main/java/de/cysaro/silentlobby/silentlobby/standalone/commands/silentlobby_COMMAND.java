/*
 * Handles /silentlobby. A player holding silentlobby.use is passed to the join helper; a player
 * without it gets no reply. The console gets an error message, and other senders such as command
 * blocks are ignored.
 */
package de.cysaro.silentlobby.silentlobby.standalone.commands;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class silentlobby_COMMAND implements CommandExecutor {

	private SilentLobby_Standalone plugin;
	
	public silentlobby_COMMAND(SilentLobby_Standalone main) {
		this.plugin = main;
		// getCommand returns null if silentlobby is not declared in plugin.yml, and setExecutor
		// would then throw.
		Main.getMain().getCommand("silentlobby").setExecutor(this);
	}

	/**
	 * Every branch returns true, so Bukkit never prints the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (sender.hasPermission("silentlobby.use")) {
				plugin.join_METHODS.join((Player) sender);
			}
		} else if (sender == Bukkit.getConsoleSender()) {
			Bukkit.getConsoleSender().sendMessage(Main.getMain().prefix + "§cDu musst ein Spieler sein!");
		} else {
			return true;
		}
		return true;
	}

}
