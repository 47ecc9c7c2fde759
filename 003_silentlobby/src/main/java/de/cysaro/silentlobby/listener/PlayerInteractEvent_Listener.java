/*
 * Turns a right-click with the join item, in a world listed in plugin.worlds, into a call to
 * silentlobby_COMMAND.toggle, at most once per Config.length seconds per player. The player's
 * TimeStamp is looked up in plugin.protectStamps; while it has not run out the click only gets the
 * Messages.spam text, otherwise toggle runs and the stamp is added or restarted.
 */
package de.cysaro.silentlobby.listener;

import de.cysaro.silentlobby.commands.silentlobby_COMMAND;
import de.cysaro.silentlobby.main.main;
import de.cysaro.silentlobby.methods.TimeStamp;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractEvent_Listener implements Listener{
	
	private main plugin;
	
	public PlayerInteractEvent_Listener(main main){
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			Player p = e.getPlayer();
			// isSimilar ignores the amount, unlike the equals checks in the click and drop
			// listeners.
			if(e.getItem() != null && e.getItem().isSimilar(plugin.joinitem) && plugin.worlds.contains(p.getWorld().getName())){
				TimeStamp stamp = null;
				for(TimeStamp s : plugin.protectStamps){
					if(s.getPlayer() == p){
						stamp = s;
					}
				}
				
				if(stamp != null && !stamp.canUse()){
					p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.spam")));
					return;
				}
				
				silentlobby_COMMAND.toggle(plugin, p);
				
				if(stamp == null){
					plugin.protectStamps.add(new TimeStamp(p, plugin.getConfig().getInt("Config.length")));
				}else{
					stamp.setTime(System.currentTimeMillis());
				}
			}
		}
	}
}
