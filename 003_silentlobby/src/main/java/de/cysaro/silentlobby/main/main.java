/*
 * Bukkit plugin entry point that builds the silent-lobby state shared by the listeners, the
 * command and the helper classes, each of which is given this instance. On enable it writes the
 * default config values and derives a short server version string. It then loads the world list,
 * creates the player lists and hands itself to the helper classes before building the join item.
 * Last, it registers the listeners and the command.
 */
package de.cysaro.silentlobby.main;

import de.cysaro.silentlobby.commands.silentlobby_COMMAND;
import de.cysaro.silentlobby.listener.AsyncPlayerChatEvent_Listener;
import de.cysaro.silentlobby.listener.InventoryClickEvent_Listener;
import de.cysaro.silentlobby.listener.PlayerDropItemEvent_Listener;
import de.cysaro.silentlobby.listener.PlayerInteractEvent_Listener;
import de.cysaro.silentlobby.listener.PlayerJoinEvent_Listener;
import de.cysaro.silentlobby.listener.PlayerQuitEvent_Listener;
import de.cysaro.silentlobby.listener.PlayerWorldChangeEvent_Listener;
import de.cysaro.silentlobby.methods.TimeStamp;
import de.cysaro.silentlobby.methods.loadItem_METHODS;
import de.cysaro.silentlobby.methods.v1_8;
import de.cysaro.silentlobby.methods.v1_9v1_10;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.prefix"));
	
	public String nmsver;
	public ItemStack joinitem;
	public List<Player> silentlobby;
	public List<Player> count;
	public List<TimeStamp> protectStamps; 
	public List<String> worlds;
	
	public void onEnable(){
		loadConfig();
	
		
		nmsver = Bukkit.getServer().getClass().getPackage().getName();
		// Worked example: a server package ending in v1_8_R3 becomes 1_8_R3, splits into 1, 8 and
		// R3, and leaves nmsver as 1_8.
		String[] nmsversplit = nmsver.substring(nmsver.lastIndexOf(".") + 1).replaceFirst("v", "").split("_");
		nmsver = nmsversplit[0] + "_" +  nmsversplit[1];
		
		// Any other version only logs a warning, and enabling carries on.
		if(!nmsver.equalsIgnoreCase("1_8")){
			if(!nmsver.equalsIgnoreCase("1_9")){
				if(!nmsver.equalsIgnoreCase("1_10")){
					Bukkit.getConsoleSender().sendMessage(this.prefix + "§cThis version of the SilentLobby is NOT supported.");
				}
			}
		}

		worlds = getConfig().getStringList("Config.worlds");
		// List.remove(Object) drops only the first Example1 entry from the configured worlds.
		if(worlds.contains("Example1")){
			worlds.remove("Example1");
		}
		
		// Copy-on-write lets the helper classes iterate the lobby members while the list changes,
		// without a ConcurrentModificationException.
		silentlobby = new CopyOnWriteArrayList<>();
		count = new ArrayList<>();
		protectStamps = new LinkedList<>();
		
		// Must run before loadItem, whose static code reads the plugin reference these
		// constructors store; reversing the order leaves that reference null.
		registerMethods();
		
		joinitem = loadItem_METHODS.loadItem();
		
		registerEvents();
		registerCommands();

		Bukkit.getConsoleSender().sendMessage(this.prefix + "§aSilentLobby successfully activated");
	}
	
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage(this.prefix + "§cSilentLobby successfully deactivated");
	}
	
	public void loadConfig(){
		// Copies default values into the loaded config and saves it, so keys missing from the file
		// get filled in.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	private void registerEvents(){
		new PlayerInteractEvent_Listener(this);
		new PlayerWorldChangeEvent_Listener(this);
		new PlayerDropItemEvent_Listener(this);
		new PlayerJoinEvent_Listener(this);
		new AsyncPlayerChatEvent_Listener(this);
		new PlayerQuitEvent_Listener(this);
		new InventoryClickEvent_Listener(this);
	}
	
	private void registerCommands(){
		new silentlobby_COMMAND(this);
	}
	
	private void registerMethods(){
		new v1_8(this);
		new v1_9v1_10(this);

		new loadItem_METHODS(this);
	}
}
