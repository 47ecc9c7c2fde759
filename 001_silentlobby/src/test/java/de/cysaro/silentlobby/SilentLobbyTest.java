/*
 * Scripted server sessions check the lobby plugin's join, leave and reload commands, its slot-0
 * item with a wait between uses, chat blocking, and leaving on a world change or a quit. Each
 * start takes a config text and a list of steps; run adds more steps, and await waits until a
 * condition holds.
 */
package de.cysaro.silentlobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import standin.ServerTest;

class SilentLobbyTest extends ServerTest {

	private static final String JOIN = "[Alice] " + PREFIX + "§aDu bist nun in der SilentLobby.";
	private static final String LEAVE = "[Alice] " + PREFIX + "§cDu hast die Silent Lobby verlassen.";
	private static final String SPAM = "[Alice] " + PREFIX + "§cBitte warte kurz, bis du das Item wieder benutzen kannst!";

	@Test
	void enableWritesConfigAndStops() throws Exception {
		start(null, "stop");
		String config = new String(Files.readAllBytes(new File(folder, "plugins/SilentLobby/config.yml").toPath()), StandardCharsets.UTF_8);
		// The default config the plugin writes must name the item '399:0', list Example1 and
		// contain a spam key.
		assertTrue(config.contains("  item: '399:0'\n") && config.contains("  - Example1\n") && config.contains("  spam: "), config);
		assertTrue(out().contains(PREFIX + "§aSilentLobby erfolgreich aktiviert!\n" + PREFIX + "§cSilentLobby erfolgreich deaktiviert!"));
	}

	@Test
	void joinAndLeaveCommands() throws Exception {
		// Alice may join and leave, Carol may only join, and Bob has no permission, so he stays
		// outside the lobby as the onlooker.
		start(LOBBY, "perm Alice silentlobby.join", "perm Alice silentlobby.leave", "perm Carol silentlobby.join", "join Alice", "join Bob", "join Carol",
				"cmd Carol silentlobby join", "cmd Alice silentlobby join");
		await(() -> hidden("Alice", "Bob"));
		run("cmd Alice silentlobby join", "cmd Alice silentlobby leave");
		await(() -> seen("Alice", "Bob"));
		// Alice and Carol still count as hidden from each other because Carol is still in the
		// lobby.
		assertTrue(hidden("Alice", "Carol"));
		run("cmd Alice silentlobby leave", "cmd Alice silentlobby");
		// A repeated join or leave sends only an error and no sound, and the bare command with no
		// argument joins.
		assertTrue(out().contains("[Alice] sound LEVEL_UP\n" + JOIN + "\n[Alice] " + PREFIX + "§cDu bist bereits in der SilentLobby.\n[Alice] sound LEVEL_UP\n"
				+ LEAVE + "\n[Alice] " + PREFIX + "§cDu bist nicht in der SilentLobby.\n[Alice] sound LEVEL_UP\n" + JOIN), out());
	}

	@Test
	void commandNeedsPermissionPlayerAndConfiguredWorld() throws Exception {
		start(LOBBY, "perm Carol silentlobby.join", "join Alice", "join Carol world", "cmd Alice silentlobby join", "cmd Carol silentlobby join", "silentlobby");
		// The console's line has no bracketed name because the console prints the message as it
		// is.
		assertTrue(out().contains("[Alice] " + PREFIX + "§cDu hast nicht aussreichend Permissions!\n" + PREFIX + "§cYou must be a Player!"), out());
		// Carol holds the permission but joined in world "world", outside the configured lobby, so
		// she gets no reply.
		assertFalse(out().contains("[Carol]"));
	}

	@Test
	void reloadReadsConfigAgain() throws Exception {
		start(LOBBY, "perm Alice silentlobby.reload", "perm Alice silentlobby.join", "perm Bob silentlobby.join", "perm Carol silentlobby.join", "perm Dave silentlobby.join",
				"join Alice", "join Bob", "join Carol", "join Dave", "cmd Alice silentlobby", "cmd Bob silentlobby", "cmd Carol silentlobby", "cmd Dave silentlobby");
		Files.write(new File(folder, "plugins/SilentLobby/config.yml").toPath(), (LOBBY + "Messages:\n  join: '&aWillkommen!'\n").getBytes(StandardCharsets.UTF_8));
		run("cmd Alice silentlobby rl");
		await(() -> out().contains("[Alice] " + PREFIX + "§aSilentLobby erfolgreich neugeladen!"));
		// every lobby player leaves, one after the other on the main thread
		String leaves = "";
		for (String name : new String[] {"Alice", "Bob", "Carol", "Dave"}) {
			leaves += "[" + name + "] sound LEVEL_UP\n[" + name + "] " + PREFIX + "§cDu hast die Silent Lobby verlassen.\n";
		}
		// The leave lines must come in the order the players joined, and all of them before the
		// reload confirmation.
		assertTrue(out().contains(leaves + "[Alice] " + PREFIX + "§aSilentLobby erfolgreich neugeladen!"), out());
		run("cmd Alice silentlobby");
		// The new join text is read from the rewritten file, with &a turned into §a.
		assertTrue(out().contains("[Alice] " + PREFIX + "§aWillkommen!"));
	}

	@Test
	void joiningPlayerGetsItemAndIsHiddenFromLobby() throws Exception {
		start(LOBBY, "perm Alice silentlobby.join", "perm Bob silentlobby.item", "join Alice", "cmd Alice silentlobby", "join Bob");
		await(() -> server.player("Bob").getInventory().getItem(0) != null && hidden("Alice", "Bob"));
		assertNull(server.player("Alice").getInventory().getItem(0));
		// Starting again with the item given as 399, with no data part, must still hand out the
		// item.
		start(LOBBY + "  item: 399\n", "perm Bob silentlobby.item", "join Bob");
		await(() -> server.player("Bob").getInventory().getItem(0) != null);
	}

	@Test
	void itemTogglesAfterCountdown() throws Exception {
		start(LOBBY + "  length: 1\n", "perm Alice silentlobby.item", "join Alice");
		await(() -> server.player("Alice").getInventory().getItem(0) != null);
		run("click Alice 0");
		await(() -> out().contains(JOIN));
		// Each check clicks again, so clicks keep landing inside the wait until one finally
		// leaves.
		await(() -> {
			run("click Alice 0");
			return out().contains(LEAVE);
		});
		// Splitting with limit -1 keeps trailing empty parts, so the number of parts minus one
		// counts every warning; only one may appear, however many clicks fall inside the wait.
		assertEquals(1, out().split(Pattern.quote(SPAM), -1).length - 1);
	}

	@Test
	void lobbyPlayersGetNoChat() throws Exception {
		start(LOBBY, "perm Alice silentlobby.join", "join Alice", "join Bob", "cmd Alice silentlobby", "chat Bob hello", "chat Alice hi");
		assertTrue(out().contains("[Bob] <Bob> hello"));
		assertFalse(out().contains("[Alice] <Bob> hello"));
		assertTrue(out().contains("[Alice] " + PREFIX + "§cDu darfst in der SilentLobby nicht chatten!"));
		assertFalse(out().contains("<Alice> hi"));
	}

	@Test
	void itemCannotBeDroppedUnlessDropable() throws Exception {
		start(LOBBY, "perm Alice silentlobby.item", "join Alice");
		await(() -> server.player("Alice").getInventory().getItem(0) != null);
		// Without dropable, neither dropping nor an inventory click may take the item out of slot
		// 0.
		run("drop Alice 0", "inv Alice 0");
		assertNotNull(server.player("Alice").getInventory().getItem(0));
		start(LOBBY + "  dropable: true\n", "perm Alice silentlobby.item", "join Alice");
		await(() -> server.player("Alice").getInventory().getItem(0) != null);
		run("drop Alice 0");
		assertNull(server.player("Alice").getInventory().getItem(0));
	}

	@Test
	void changingToOtherWorldLeavesLobby() throws Exception {
		start(LOBBY, "perm Alice silentlobby.join", "join Alice", "cmd Alice silentlobby", "world Alice world");
		assertTrue(out().contains(LEAVE));
	}

	@Test
	void quittingPlayerLeavesLobby() throws Exception {
		start(LOBBY, "perm Alice silentlobby.join", "join Alice", "cmd Alice silentlobby", "quit Alice", "join Alice", "cmd Alice silentlobby join");
		// Players are equal by name, so the rejoined Alice matches her old entry; the join must
		// not answer "bereits", which relies on the quit listener removing her.
		assertFalse(out().contains("bereits"));
	}
}
