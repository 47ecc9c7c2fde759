/*
 * Moves players into and out of the silent lobby by changing the shared member list and player
 * visibility, then plays an optional level-up sound and sends the configured message. The
 * constructor stores the plugin that both static methods read.
 */
package de.cysaro.silentlobby.methods;

import de.cysaro.silentlobby.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class v1_8 {

	private static main plugin;
	
	public v1_8(main main){
		plugin = main;
	}
	
	public static void onsilentlobbyjoin(Player p){
		plugin.silentlobby.add(p);
		
		// Every other online player loses sight of all lobby members, and the joining player and
		// that player stop seeing each other.
		for(Player all : Bukkit.getOnlinePlayers()){
			if(all != p){
				for(Player allin : plugin.silentlobby){
					all.hidePlayer(allin);
				}
				p.hidePlayer(all);
				all.hidePlayer(p);
			}
		}
		
		if(plugin.getConfig().getBoolean("Config.sound")){
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		}
		
		p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.joinlobby")));
	}
	
	public static void onleavesilentlobby(Player p){
		plugin.silentlobby.remove(p);
		
		for(Player all : Bukkit.getOnlinePlayers()){
			// Only players outside the lobby become mutually visible again, so the remaining
			// members stay hidden from the leaver.
			if(plugin.silentlobby.contains(all)) continue;
			p.showPlayer(all);
			all.showPlayer(p);
		}
		
		if(plugin.getConfig().getBoolean("Config.sound")){
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		}
		
		p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.leavelobby")));
	}

}
