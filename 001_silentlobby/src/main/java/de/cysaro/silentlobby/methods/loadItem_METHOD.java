/*
 * Builds the configured join item from the config, marks it unbreakable with its tooltip details
 * hidden, and stores it with its slot and option flags in plugin.item; with itemonjoin off
 * plugin.item becomes null, which join_METHOD and leave_METHOD check before playing the sound.
 */
package de.cysaro.silentlobby.methods;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.utils.Item;
import de.cysaro.silentlobby.utils.TranslateColorCodes;

import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class loadItem_METHOD {

	private Main plugin;
	
	public loadItem_METHOD(Main plugin) {
		this.plugin = plugin;
	}
	
	public void loadItem() {
		if ((boolean) plugin.FileManager.get("Config.itemonjoin")) {
			ItemStack stack = null;
			// "id:data" or plain "id"
			if (String.valueOf(plugin.FileManager.get("Config.item")).contains(":")) {
				String[] s = String.valueOf(plugin.FileManager.get("Config.item")).split(":");
				// For "35:14" this gives id 35, amount 1 and data value 14; a plain "345" takes
				// the else branch with the default amount and data.
				stack = new ItemStack(Integer.parseInt(s[0]), 1, Short.valueOf(s[1]));
				
			} else {
				stack = new ItemStack(Integer.parseInt(String.valueOf(plugin.FileManager.get("Config.item"))));
				
			}
			ItemMeta meta = stack.getItemMeta();
			meta.setDisplayName(new TranslateColorCodes(plugin.FileManager.get("Config.name")).getTotranslate());
			meta.spigot().setUnbreakable(true);
			meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			meta.addItemFlags(ItemFlag.HIDE_DESTROYS);
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			meta.addItemFlags(ItemFlag.HIDE_PLACED_ON);
			meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
			meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
			stack.setItemMeta(meta);
			// Each cast needs the config entry to hold that exact type, or a ClassCastException is
			// thrown.
			plugin.item = new Item(stack, ((int)plugin.FileManager.get("Config.slot")), (boolean) plugin.FileManager.get("Config.dropable"), (boolean) plugin.FileManager.get("Config.sound"), (boolean) plugin.FileManager.get("Config.countdown"), (int) plugin.FileManager.get("Config.length"));
		} else {
			plugin.item = null;
		}
	}
}
