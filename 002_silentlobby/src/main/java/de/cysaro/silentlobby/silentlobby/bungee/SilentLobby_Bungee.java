/*
 * Starts the Bungeecord-mode silent lobby. Helpers are built first and the lobby item is cached
 * once. Then the chat, inventory-click, drop, interact and join listeners and the silentlobby
 * command are hooked up, each sharing this object's public fields. Finally the outgoing BungeeCord
 * messaging channel is opened and a start-up line goes to the console.
 */
package de.cysaro.silentlobby.silentlobby.bungee;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.bungee.commands.silentlobby_COMMAND;
import de.cysaro.silentlobby.silentlobby.bungee.listener.AsyncPlayerChatEvent_Listener;
import de.cysaro.silentlobby.silentlobby.bungee.listener.InventoryClickEvent_Listener;
import de.cysaro.silentlobby.silentlobby.bungee.listener.PlayerDropItemEvent_Listener;
import de.cysaro.silentlobby.silentlobby.bungee.listener.PlayerInteractEvent_Listener;
import de.cysaro.silentlobby.silentlobby.bungee.listener.PlayerJoinEvent_Listener;
import de.cysaro.silentlobby.silentlobby.bungee.methods.leave_METHODS;
import de.cysaro.silentlobby.silentlobby.bungee.methods.loadItem_METHODS;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class SilentLobby_Bungee {

	/**
	 * Shared by the command and the interact listener to send a player away from the lobby.
	 */
	public leave_METHODS leave_METHODS;
	public loadItem_METHODS loadItem_METHODS;
	/**
	 * Built once at start-up; the listeners test stacks against this instance and put it into
	 * joining players' inventories.
	 */
	public ItemStack item;
	
	public void onEnable() {
		// Classes come first so item and leave_METHODS are set before any listener or command can
		// read them.
		registerClasses();
		registerEvents();
		registerCommands();
		
		// Bukkit only sends plugin messages on channels registered this way.
		Bukkit.getMessenger().registerOutgoingPluginChannel(Main.getMain(), "BungeeCord");
		Bukkit.getConsoleSender().sendMessage(Main.getMain().prefix + "§aSilentLobby im Bungeecord Modus geladen! (SilentHub)");
	}
	
	private void registerClasses() {
		this.leave_METHODS = new leave_METHODS();
		this.loadItem_METHODS = new loadItem_METHODS();
		this.item = loadItem_METHODS.getItem();
	}
	
	private void registerEvents() {
		new AsyncPlayerChatEvent_Listener();
		new InventoryClickEvent_Listener(this);
		new PlayerDropItemEvent_Listener(this);
		new PlayerInteractEvent_Listener(this);
		new PlayerJoinEvent_Listener(this);
	}
	
	private void registerCommands() {
		new silentlobby_COMMAND(this);
	}
}
