/*
 * A File that keeps a YAML configuration loaded from its own path inside the plugin's data folder.
 * The constructor creates the file, and its folders, if it is missing. set and cfg() change or
 * read the in-memory copy only; save writes it back, and reload replaces it with the file's
 * current contents.
 */
package de.cysaro.silentlobby.main.utils;

import de.cysaro.silentlobby.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager extends File{
	 
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Runs after super() has set the path, so it reads the right file; a missing file loads as an
	 * empty configuration.
	 */
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(this);
	
	public FileManager(Main main, String name) {
		super(main.getDataFolder().getPath(), name);
		createFile();
	}
	
	private void createFile() {
		try {
			if(!exists()) {
				getParentFile().mkdirs();
				createNewFile();
				// Writes the still-empty configuration to the newly created file.
				save();
			}
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	 
	public void set(String path, Object obj) {
		cfg.set(path, obj);
	}
	 
	public FileConfiguration cfg() {
		return this.cfg;
	}
	 
	public void save() {
		try {
			this.cfg.save(this);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	 
	public void reload() {
		this.cfg= YamlConfiguration.loadConfiguration(this);
	}
}
