/*
 * Sets up standalone mode and holds the state that the commands, listeners and method classes
 * share through this object. onEnable creates the member list and the cooldown map first. Next it
 * builds the join and leave helpers and the lobby item, then creates each listener and the
 * command, and each one registers itself in its constructor. Listeners read silentlobby,
 * timestamps, item and join_METHODS from here, so those must exist before the listeners are
 * registered.
 */
package de.cysaro.silentlobby.silentlobby.standalone;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.commands.silentlobby_COMMAND;
import de.cysaro.silentlobby.silentlobby.standalone.listener.AsyncPlayerChatEvent_Listener;
import de.cysaro.silentlobby.silentlobby.standalone.listener.InventoryClickEvent_Listener;
import de.cysaro.silentlobby.silentlobby.standalone.listener.PlayerDropItemEvent_Listener;
import de.cysaro.silentlobby.silentlobby.standalone.listener.PlayerInteractEvent_Listener;
import de.cysaro.silentlobby.silentlobby.standalone.listener.PlayerJoinEvent_Listener;
import de.cysaro.silentlobby.silentlobby.standalone.listener.PlayerQuitEvent_Listener;
import de.cysaro.silentlobby.silentlobby.standalone.methods.join_METHODS;
import de.cysaro.silentlobby.silentlobby.standalone.methods.leave_METHODS;
import de.cysaro.silentlobby.silentlobby.standalone.methods.loadItem_METHODS;
import de.cysaro.silentlobby.silentlobby.standalone.utils.TimeStamp;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SilentLobby_Standalone {

	/**
	 * The players currently in the silent lobby. Listeners loop over it, including from the async
	 * chat thread. The copy-on-write list lets them iterate a snapshot while players are added or
	 * removed.
	 */
	public List<Player> silentlobby;
	/**
	 * Holds each player's cooldown state for using the lobby item, keyed by the Player object. The
	 * interact listener fills it the first time a player uses the item.
	 */
	public HashMap<Player, TimeStamp> timestamps;
	
	public join_METHODS join_METHODS;
	public leave_METHODS leave_METHODS;
	public loadItem_METHODS loadItem_METHODS;
	
	/**
	 * Built once at enable. The click, drop, interact and join listeners compare stacks against
	 * this instance or hand it out.
	 */
	public ItemStack item;
	
	public void onEnable() {
		loadVariable();
		// Must run before registerEvents so that item and join_METHODS are set before any event
		// can reach a listener.
		registerClasses();
		registerEvents();
		registerCommands();
	
		Bukkit.getConsoleSender().sendMessage(Main.getMain().prefix + "§aSilentLobby wurde erfolgreich im standalone Modus geladen!");
	}
	
	private void loadVariable() {
		silentlobby = new CopyOnWriteArrayList<>();
		timestamps = new HashMap<>();
	}
	
	private void registerClasses() {
		join_METHODS = new join_METHODS(this);
		leave_METHODS = new leave_METHODS(this);
		loadItem_METHODS = new loadItem_METHODS();
	
		// Built right after the loader is created. A bad Config.Item.id throws here, before any
		// listener or command is registered.
		item = loadItem_METHODS.getItem();
	}
	
	private void registerEvents() {
		new AsyncPlayerChatEvent_Listener(this);
		new InventoryClickEvent_Listener(this);
		new PlayerDropItemEvent_Listener(this);
		new PlayerInteractEvent_Listener(this);
		new PlayerJoinEvent_Listener(this);
		new PlayerQuitEvent_Listener(this);
	}
	
	private void registerCommands() {
		new silentlobby_COMMAND(this);
	}
	
}
