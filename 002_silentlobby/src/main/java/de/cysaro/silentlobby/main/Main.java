/*
 * Plugin entry point. It loads config.yml, fills in defaults, creates a thread pool, then starts
 * one of three modes based on two config flags. Other classes reach this instance and its shared
 * config through getMain.
 */
package de.cysaro.silentlobby.main;

import de.cysaro.silentlobby.hub.Hub;
import de.cysaro.silentlobby.main.methods.setDefaults_METHODS;
import de.cysaro.silentlobby.main.utils.FileManager;
import de.cysaro.silentlobby.silentlobby.bungee.SilentLobby_Bungee;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Section-sign codes color the prefix in console and chat output.
	 */
	public String prefix = "§8[§4SilentLobby§8] ";
	
	public FileManager config;
	
	public setDefaults_METHODS setDefaults_METHODS;
	
	public ExecutorService executor;
	
	@Override
	public void onEnable(){
		config = new FileManager(this, "config.yml");
		
		setDefaults_METHODS = new setDefaults_METHODS(this);
		
		// Defaults must be written before load, which reads the Bungeecord flags.
		setDefaults_METHODS.setDefaults();
		
		// Shut down in onDisable.
		executor = Executors.newCachedThreadPool();
		
		load();
		
		Bukkit.getConsoleSender().sendMessage(prefix+"§aSilentLobby erfolgreich aktiviert!");
	}
	
	@Override
	public void onDisable(){
		executor.shutdown();
		Bukkit.getConsoleSender().sendMessage(prefix+"§cSilentLobby erfolgreich deaktiviert!");
	}
	
	/**
	 * If Bungeecord.enabled is false, standalone mode runs. If it is true, Bungeecord.issilenthub
	 * picks the silent-hub side when true and the hub side when false.
	 */
	private void load(){
		if(config.cfg().getBoolean("Bungeecord.enabled")){
			if(config.cfg().getBoolean("Bungeecord.issilenthub")){
				new SilentLobby_Bungee().onEnable();
			}else{
				new Hub().onEnable();
			}
		}else{
			new SilentLobby_Standalone().onEnable();
		}
	}
	
	public static Main getMain(){
		// JavaPlugin.getPlugin returns the single instance the server created for this class.
		return getPlugin(Main.class);
	}
}
