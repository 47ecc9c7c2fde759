/*
 * Handles /silentlobby. A player holding silentlobby.use and standing in one of the configured
 * worlds has his lobby state toggled, and the console gets an English error. The static toggle and
 * leave methods pick the join or leave routine that matches the server version held in nmsver.
 */
package de.cysaro.silentlobby.commands;

import de.cysaro.silentlobby.main.main;
import de.cysaro.silentlobby.methods.v1_8;
import de.cysaro.silentlobby.methods.v1_9v1_10;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class silentlobby_COMMAND implements CommandExecutor{
	
	private main plugin;
	
	public silentlobby_COMMAND(main main){
		plugin = main;
		main.getCommand("silentlobby").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// A player who fails either check gets no reply at all.
			if(p.hasPermission("silentlobby.use") && plugin.worlds.contains(p.getWorld().getName())){
				toggle(plugin, p);
			}
			return true;
		}
		
		if(sender == Bukkit.getConsoleSender()){
			Bukkit.getConsoleSender().sendMessage(plugin.prefix + "§cYou must be a Player!");
			return true;
		}
		// Returning true in every case keeps the server from printing the command's usage.
		return true;
	}
	
	public static void toggle(main plugin, Player p){
		if(plugin.silentlobby.contains(p)){
			leave(plugin, p);
		}else if(plugin.nmsver.equalsIgnoreCase("1_8")){
			v1_8.onsilentlobbyjoin(p);
		}else{
			v1_9v1_10.onsilentlobbyjoin(p);
		}
	}
	
	public static void leave(main plugin, Player p){
		if(plugin.nmsver.equalsIgnoreCase("1_8")){
			v1_8.onleavesilentlobby(p);
		}else{
			v1_9v1_10.onleavesilentlobby(p);
		}
	}
}
