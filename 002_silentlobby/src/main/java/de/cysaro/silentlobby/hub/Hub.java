/*
 * Runs the plugin in hub mode. It builds the join helper and the configured hub item, then
 * registers four listeners and the silentlobby command, each holding this object to reach both. It
 * also opens the outgoing BungeeCord channel that the join helper sends on.
 */
package de.cysaro.silentlobby.hub;

import de.cysaro.silentlobby.hub.commands.silentlobby_COMMAND;
import de.cysaro.silentlobby.hub.listener.InventoryClickEvent_Listener;
import de.cysaro.silentlobby.hub.listener.PlayerDropItemEvent_Listener;
import de.cysaro.silentlobby.hub.listener.PlayerInteractEvent_Listener;
import de.cysaro.silentlobby.hub.listener.PlayerJoinEvent_Listener;
import de.cysaro.silentlobby.hub.methods.join_METHODS;
import de.cysaro.silentlobby.hub.methods.loadItem_METHODS;
import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.methods.leave_METHODS;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class Hub {
	
	/**
	 * Shared with every listener, which compares clicked, dropped and used stacks against it and
	 * skips work while it is null.
	 */
	public ItemStack item;
	
	public join_METHODS join_METHODS;
	
	public leave_METHODS leave_METHODS;
	public loadItem_METHODS loadItem_METHODS;
	
	/**
	 * registerClasses runs first so the item and join helper exist before any listener or the
	 * command can read them.
	 */
	public void onEnable(){
		registerClasses();
		registerEvents();
		registerCommands();
		
		// Bukkit sends plugin messages only on channels registered as outgoing, so this must
		// happen before any join call.
		Bukkit.getMessenger().registerOutgoingPluginChannel(Main.getMain(), "BungeeCord");
		
		Bukkit.getConsoleSender().sendMessage(Main.getMain().prefix+"§aSilentLobby im Bungeecord Modus geladen! (Hub)");
	}
	
	private void registerClasses() {
		join_METHODS = new join_METHODS();
		loadItem_METHODS = new loadItem_METHODS();
		
		this.item = loadItem_METHODS.getItem();
	}
	
	private void registerEvents(){
		new InventoryClickEvent_Listener(this);
		new PlayerDropItemEvent_Listener(this);
		new PlayerInteractEvent_Listener(this);
		new PlayerJoinEvent_Listener(this);
	}
	
	private void registerCommands(){
		new silentlobby_COMMAND(this);
	}
}
