/*
 * Builds the hub item from config, applying the id, optional data value, display name, unbreakable
 * flag and hidden tooltip flags.
 */
package de.cysaro.silentlobby.hub.methods;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class loadItem_METHODS {
	
	public ItemStack getItem(){
		ItemStack stack = null;
		
		// String.valueOf turns a missing value into text so contains can run. For example, "35:14"
		// splits into numeric id 35 and data value 14, giving a one-item stack.
		if(String.valueOf(Main.getMain().config.cfg().getString("Config.Item.id")).contains(":")){
			String[] s = String.valueOf(Main.getMain().config.cfg().getString("Config.Item.id")).split(":");
			stack = new ItemStack(Integer.parseInt(s[0]), 1, Short.valueOf(s[1]));
		}else{
			// Without a colon the whole value is parsed as the numeric id, with amount 1 and no
			// data value.
			stack = new ItemStack(Integer.parseInt(Main.getMain().config.cfg().getString("Config.Item.id")));
		}
		
		ItemMeta meta = stack.getItemMeta();
		// Color codes written with '&' are translated into Minecraft's section-sign form.
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getMain().config.cfg().getString("Config.Item.name")));
		// The flags below hide attribute, destroy, enchant, placement, potion and unbreakable
		// lines from the tooltip.
		meta.spigot().setUnbreakable(true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_DESTROYS);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_PLACED_ON);
		meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
		
		stack.setItemMeta(meta);
		
		return stack;
	}
}
