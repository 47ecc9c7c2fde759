/*
 * Handles /silentlobby by sending a player with the use permission through the hub join helper,
 * and tells the console it must be a player.
 */
package de.cysaro.silentlobby.hub.commands;

import de.cysaro.silentlobby.hub.Hub;
import de.cysaro.silentlobby.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class silentlobby_COMMAND implements CommandExecutor{
	
	private Hub plugin;
	
	public silentlobby_COMMAND(Hub main){
		this.plugin = main;
		
		// getCommand returns null when the command is not declared in plugin.yml.
		Main.getMain().getCommand("silentlobby").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A player without the permission gets no feedback. Returning true still stops Bukkit from
		// printing the usage text.
		if(sender instanceof Player){
			if(sender.hasPermission("silentlobby.use")){
				plugin.join_METHODS.join((Player) sender);
			}
			return true;
		}
		
		// Any other sender that is not the console falls through silently.
		if(sender == Bukkit.getConsoleSender()){
			Bukkit.getConsoleSender().sendMessage(Main.getMain().prefix+"§cDu musst ein Spieler sein!");
			return true;
		}
		return true;
	}
}
