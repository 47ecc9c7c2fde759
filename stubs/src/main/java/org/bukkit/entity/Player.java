/* Stand-in for the Bukkit API (no registry serves it): an online player of the stand-in server; what he receives is printed. */
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

	private final String name;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new HashSet<>();
	private final Set<String> permissions;
	private World world;

	/** permissions: the server's grants to this name, kept across joins; "*" marks an op. */
	public Player(String name, World world, PrintStream out, Set<String> permissions) {
		this.name = name;
		this.world = world;
		this.out = out;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains("*") || permissions.contains(permission);
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return player == this || !hidden.contains(player);
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public Location getLocation() {
		return new Location(world);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
		// the stand-in has no client to send the inventory to
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[" + name + "] sound " + sound);
	}

	public void addPotionEffect(PotionEffect effect) {
		out.println("[" + name + "] effect " + effect);
	}

	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if (!Bukkit.getMessenger().isOutgoingChannelRegistered(plugin, channel)) {
			throw new IllegalArgumentException("Channel " + channel + " is not registered");
		}
		// the BungeeCord proxy is not rebuilt: its message is decoded and printed
		StringBuilder text = new StringBuilder();
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(message))) {
			while (in.available() > 0) {
				text.append(' ').append(in.readUTF());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		out.println("[" + name + "] " + channel + ":" + text);
	}

	/** A player is known by his name, as by his id on a real server: the same after he joins again. */
	@Override
	public boolean equals(Object other) {
		return other instanceof Player && name.equals(((Player) other).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
