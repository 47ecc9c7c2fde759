/*
 * Stand-in for a Bukkit/Spigot 1.8 server (v1_8_R3), not a Minecraft server: it loads one plug-in,
 * reads console lines for the players' actions and prints what the console and the players receive.
 */
package standin.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server {

	private static final long TICK = 50;

	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final Messenger messenger = new Messenger();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Set<String>> permissions = new HashMap<>();
	private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
	private final JavaPlugin plugin;
	private boolean stopped;

	/** Loads the plug-in (a jar or a classes folder) with plugins/ under folder, loads the worlds and enables it. */
	public StandInServer(File folder, File pluginFile, PrintStream out, String... worldNames) throws IOException, ReflectiveOperationException {
		this.out = out;
		console = new ConsoleCommandSender(out);
		for (String name : worldNames.length == 0 ? new String[] {"world"} : worldNames) {
			worlds.put(name, new World(name));
		}
		Bukkit.setServer(this);
		plugin = new PluginClassLoader(pluginFile, new File(folder, "plugins")).getPlugin();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File("."), new File(args[0]), out, Arrays.copyOfRange(args, 1, args.length));
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) {
					server.lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			server.lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (!server.stopped) {
			server.tick();
		}
		System.exit(0);
	}

	/** One tick of the main thread: the tasks handed over since the last one, then the next console line. */
	public void tick() throws InterruptedException {
		scheduler.runTasks();
		String line = lines.poll();
		if (line != null) {
			line(line);
		}
		// Sleeps a full 50 ms after the work, so each tick lasts longer than the 50 ms a real
		// server aims at.
		Thread.sleep(TICK);
	}

	/** Ticks until done answers true; false when millis pass first. */
	public boolean runUntil(BooleanSupplier done, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			tick();
		}
		return true;
	}

	/** Runs one console line on the calling (main) thread. */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				break;
			case "stop":
				plugin.onDisable();
				stopped = true;
				break;
			case "join":
				Player joining = new Player(words[1], world(words.length > 2 ? words[2] : worlds.keySet().iterator().next()), out, permissions(words[1]));
				players.put(words[1], joining);
				pluginManager.callEvent(new PlayerJoinEvent(joining));
				break;
			case "quit":
				pluginManager.callEvent(new PlayerQuitEvent(player(words[1])));
				players.remove(words[1]);
				break;
			case "op":
				permissions(words[1]).add("*");
				break;
			case "perm":
				permissions(words[1]).add(words[2]);
				break;
			case "cmd":
				command(player(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length));
				break;
			case "chat":
				chat(player(words[1]), line.trim().split("\\s+", 3)[2]);
				break;
			case "click":
				Player clicking = player(words[1]);
				// Always RIGHT_CLICK_AIR, with the item of the given slot rather than the held one
				// that Bukkit gives.
				pluginManager.callEvent(new PlayerInteractEvent(clicking, Action.RIGHT_CLICK_AIR, clicking.getInventory().getItem(Integer.parseInt(words[2]))));
				break;
			case "drop":
				drop(player(words[1]), Integer.parseInt(words[2]));
				break;
			case "inv":
				Player owner = player(words[1]);
				int slot = Integer.parseInt(words[2]);
				takeUnlessCancelled(owner, slot, new InventoryClickEvent(owner, owner.getInventory(), owner.getInventory().getItem(slot)));
				break;
			case "world":
				Player moving = player(words[1]);
				moving.setWorld(world(words[2]));
				pluginManager.callEvent(new PlayerChangedWorldEvent(moving));
				break;
			case "who":
				for (Player p : players.values()) {
					List<Player> seen = new ArrayList<>();
					for (Player other : players.values()) {
						if (other != p && p.canSee(other)) {
							seen.add(other);
						}
					}
					out.println(p + " in " + p.getWorld() + ", items " + p.getInventory() + ", sees " + seen);
				}
				break;
			default:
				command(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		} catch (RuntimeException e) {
			e.printStackTrace(out);
		}
	}

	public Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " is online");
		}
		return player;
	}

	private Set<String> permissions(String name) {
		return permissions.computeIfAbsent(name, key -> new HashSet<>());
	}

	private World world(String name) {
		World world = worlds.get(name);
		if (world == null) {
			throw new IllegalArgumentException("No world " + name + " is loaded");
		}
		return world;
	}

	private void command(CommandSender sender, String label, String[] args) {
		Command command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else {
			command.execute(sender, label, args);
		}
	}

	private void chat(Player player, String text) {
		// Fired on the main thread, while Bukkit fires this event asynchronously for chat that
		// players type.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, new LinkedHashSet<>(players.values()));
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			out.println("(chat cancelled)");
			return;
		}
		for (Player recipient : event.getRecipients()) {
			recipient.sendMessage("<" + player + "> " + text);
		}
	}

	private void drop(Player player, int slot) {
		ItemStack stack = player.getInventory().getItem(slot);
		if (stack == null) {
			out.println("(nothing in slot " + slot + ")");
			return;
		}
		takeUnlessCancelled(player, slot, new PlayerDropItemEvent(player, new Item(stack)));
	}

	private void takeUnlessCancelled(Player player, int slot, Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			out.println("(cancelled)");
		} else {
			// An uncancelled inventory click only empties the slot here; in Bukkit a pickup puts
			// the item on the cursor.
			player.getInventory().setItem(slot, null);
			out.println("(" + player + "'s slot " + slot + " emptied)");
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Messenger getMessenger() {
		return messenger;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Collection<Player> getOnlinePlayers() {
		// A modifiable copy here; Bukkit gives a read-only list that follows the online players.
		return new ArrayList<>(players.values());
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name);
	}
}
