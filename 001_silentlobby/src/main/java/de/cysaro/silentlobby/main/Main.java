/*
 * Plugin entry point that builds the shared state the listeners and the command read through
 * public fields. This covers the file manager, messages, item, join and leave helpers, world list,
 * prefix, executor, lobby list and cooldown stamps. onEnable creates the helpers first, then
 * registers the listeners and the command, and sets up the config. After that it builds the
 * executor, loads the item, computes the prefix and creates the lobby and stamp lists.
 */
package de.cysaro.silentlobby.main;

import de.cysaro.silentlobby.commands.silentlobby_COMMAND;
import de.cysaro.silentlobby.events.AsyncPlayerChatEvent_Listener;
import de.cysaro.silentlobby.events.InventoryClickEvent_Listener;
import de.cysaro.silentlobby.events.PlayerChangedWorldEvent_Listener;
import de.cysaro.silentlobby.events.PlayerDropItemEvent_Listener;
import de.cysaro.silentlobby.events.PlayerInteractEvent_Listener;
import de.cysaro.silentlobby.events.PlayerJoinEvent_Listener;
import de.cysaro.silentlobby.events.PlayerQuitEvent_Listener;
import de.cysaro.silentlobby.methods.join_METHOD;
import de.cysaro.silentlobby.methods.leave_METHOD;
import de.cysaro.silentlobby.methods.loadItem_METHOD;
import de.cysaro.silentlobby.methods.loadWorlds_METHOD;
import de.cysaro.silentlobby.utils.FileManager;
import de.cysaro.silentlobby.utils.Item;
import de.cysaro.silentlobby.utils.Messages;
import de.cysaro.silentlobby.utils.TimeStamp;
import de.cysaro.silentlobby.utils.TranslateColorCodes;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Named like its type: in expressions inside Main, FileManager refers to this field, so
	 * FileManager.get calls go to the instance.
	 */
	public FileManager FileManager;
	public Messages messages;
	public Item item;

	public loadItem_METHOD loadItem_METHOD;
	public join_METHOD join_METHOD;
	public leave_METHOD leave_METHOD;
	public loadWorlds_METHOD loadWorlds_METHOD;

	public String prefix;
	public ExecutorService executor;
	
	/**
	 * Players currently in the silent lobby. It is created as a CopyOnWriteArrayList, and the chat
	 * listener reads it off the main thread, where each iteration sees a snapshot.
	 */
	public List<Player> lobby;
	/**
	 * Per-player cooldown stamps for the interact listener, held in a LinkedList and, in the shown
	 * code, touched only inside runTask callbacks.
	 */
	public List<TimeStamp> protectStamps;
	public List<World> worlds;
	
	@Override
	public void onEnable(){
		registerClasses();
		registerEvents();
		registerCommands();
		FileManager.setupConfig();
		// Cached thread pool whose shown tasks only hand work to runTask, so the plugin's state
		// still changes on the main thread.
		executor = Executors.newCachedThreadPool();

		loadItem_METHOD.loadItem();
		// One space is appended to the configured prefix before color translation, so messages
		// read as prefix, space, text.
		prefix = new TranslateColorCodes(FileManager.get("Config.prefix") + " ").getTotranslate();
		lobby = new CopyOnWriteArrayList<>();
		protectStamps = new LinkedList<>();


		Bukkit.getConsoleSender().sendMessage(prefix + "§aSilentLobby erfolgreich aktiviert!");
	}
	
	@Override
	public void onDisable(){
		// shutdown rejects new submissions; tasks already submitted still run.
		executor.shutdown();
		Bukkit.getConsoleSender().sendMessage(prefix + "§cSilentLobby erfolgreich deaktiviert!");
	}

	private void registerClasses() {
		FileManager = new FileManager(this);
		// The seven Messages keys are read here and passed in constructor order.
		messages = new Messages(FileManager.get("Messages.join"),
								FileManager.get("Messages.leave"),
								FileManager.get("Messages.permission"),
								FileManager.get("Messages.write"),
								FileManager.get("Messages.alreadyin"),
								FileManager.get("Messages.notin"),
								FileManager.get("Messages.spam"));
		loadItem_METHOD = new loadItem_METHOD(this);
		join_METHOD = new join_METHOD(this);
		leave_METHOD = new leave_METHOD(this);
		worlds = new loadWorlds_METHOD(this).loadWorlds();

    }

    private void registerCommands() {
		new silentlobby_COMMAND(this);

    }

    private void registerEvents() {
		new AsyncPlayerChatEvent_Listener(this);
		new InventoryClickEvent_Listener(this);
		new PlayerChangedWorldEvent_Listener(this);
		new PlayerDropItemEvent_Listener(this);
		new PlayerInteractEvent_Listener(this);
		new PlayerJoinEvent_Listener(this);
		new PlayerQuitEvent_Listener(this);
    }

}
