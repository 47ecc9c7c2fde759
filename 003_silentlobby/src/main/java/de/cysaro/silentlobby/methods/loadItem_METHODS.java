/*
 * Builds the join item from the config, where Config.item is a numeric id or id:subid and
 * Config.itemname is a colour-coded display name. The constructor must run first to store the
 * plugin that the static method reads.
 */
package de.cysaro.silentlobby.methods;

import de.cysaro.silentlobby.main.main;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class loadItem_METHODS {
	
	private static main plugin;
	
	public loadItem_METHODS(main main){
		plugin = main;
	}
	
	@SuppressWarnings("deprecation")
	public static ItemStack loadItem(){
		ItemStack s = null;
		
		// Example: 351:10 gives id 351 with damage value 10, while a plain 351 uses the id with
		// the default amount of one.
		if(plugin.getConfig().getString("Config.item").contains(":")){
			String[] item = plugin.getConfig().getString("Config.item").split(":");
			int id = Integer.parseInt(item[0]);
			int subid = Integer.parseInt(item[1]);
			
			s = new ItemStack(id, 1, (short) subid);
		} else {
			s = new ItemStack(plugin.getConfig().getInt("Config.item"));
		}
		
			ItemMeta m = s.getItemMeta();
			m.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.itemname")));
			s.setItemMeta(m);

		return s;
	}

}
