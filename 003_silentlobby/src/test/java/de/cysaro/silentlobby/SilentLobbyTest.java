/*
 * Scripted sessions check the lobby command, the slot-0 item and its wait, chat blocking, and
 * leaving on a world change or a quit. A nested class repeats the command check with a server
 * class from package v1_10_R1.
 */
package de.cysaro.silentlobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import standin.ServerTest;
import standin.v1_10_R1.StandInServer_v1_10;
import standin.v1_8_R3.StandInServer;

class SilentLobbyTest extends ServerTest {

	private static final String JOIN = "[Alice] " + PREFIX + "§aDu bist nun in der SilentLobby.";
	private static final String LEAVE = "[Alice] " + PREFIX + "§cDu hast die Silent Lobby verlassen.";

	@Test
	void enableWritesConfigAndStops() throws Exception {
		start(null, "stop");
		String config = new String(Files.readAllBytes(new File(folder, "plugins/SilentLobby/config.yml").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.contains("  - Example1\n") && config.contains("  spam: "), config);
		// The whole output must be exactly the English enable and disable lines, so nothing else
		// may print on a plain start and stop.
		assertEquals(PREFIX + "§aSilentLobby successfully activated\n" + PREFIX + "§cSilentLobby successfully deactivated\n", out());
	}

	@Test
	void commandTogglesSilentLobby() throws Exception {
		start(LOBBY, "perm Alice silentlobby.use", "perm Carol silentlobby.use", "join Alice", "join Bob", "join Carol", "cmd Carol silentlobby", "cmd Alice silentlobby");
		assertTrue(hidden("Alice", "Bob"));
		assertTrue(out().contains("[Alice] sound LEVEL_UP\n" + JOIN));
		run("cmd Alice silentlobby");
		// After leaving, Alice sees Bob again, while Carol, still in the lobby, stays hidden.
		assertTrue(seen("Alice", "Bob") && hidden("Alice", "Carol"));
		assertTrue(out().contains("[Alice] sound LEVEL_UP\n" + LEAVE));
	}

	@Test
	void commandNeedsPermissionPlayerAndConfiguredWorld() throws Exception {
		start(LOBBY, "perm Carol silentlobby.use", "join Alice", "join Carol world", "cmd Alice silentlobby", "cmd Carol silentlobby", "silentlobby");
		// The output must end with the console error right after activation, so Alice, who lacks
		// the permission, and Carol, who is in world "world", get no reply.
		assertTrue(out().endsWith("successfully activated\n" + PREFIX + "§cYou must be a Player!\n"), out());
	}

	@Test
	void itemTogglesAfterProtectionTime() throws Exception {
		// The item works here without any permission; with delay length 1, the second immediate
		// click gets only the wait warning.
		start(LOBBY + "  length: 1\n", "join Alice", "click Alice 0", "click Alice 0");
		String spam = "[Alice] " + PREFIX + "§cBitte warte kurz, bis du das Item wieder benutzen kannst!";
		assertTrue(out().contains(JOIN + "\n" + spam));
		// Each check clicks again until the wait is over and a click leaves.
		await(() -> {
			run("click Alice 0");
			return out().contains(LEAVE);
		});
	}

	@Test
	void joiningPlayerGetsItemAndIsHiddenFromLobby() throws Exception {
		start(LOBBY, "perm Alice silentlobby.use", "join Alice", "cmd Alice silentlobby", "join Bob", "join Carol world");
		// Carol joins in world "world" and gets no item, yet hidden holds between her and Alice as
		// well.
		assertTrue(hidden("Alice", "Bob") && hidden("Alice", "Carol"));
		assertNotNull(server.player("Bob").getInventory().getItem(0));
		assertNull(server.player("Carol").getInventory().getItem(0));
	}

	@Test
	void lobbyPlayersGetNoChat() throws Exception {
		start(LOBBY, "perm Alice silentlobby.use", "join Alice", "join Bob", "cmd Alice silentlobby", "chat Bob hello", "chat Alice hi");
		assertTrue(out().contains("[Bob] <Bob> hello"));
		assertFalse(out().contains("[Alice] <Bob> hello"));
		assertTrue(out().contains("[Alice] " + PREFIX + "§cDu darfst in der SilentLobby nicht chatten!"));
		assertFalse(out().contains("<Alice> hi"));
	}

	@Test
	void itemCannotBeDroppedOrMoved() throws Exception {
		start(LOBBY, "join Alice", "drop Alice 0", "inv Alice 0");
		assertNotNull(server.player("Alice").getInventory().getItem(0));
	}

	@Test
	void changingToOtherWorldLeavesLobby() throws Exception {
		start(LOBBY, "perm Alice silentlobby.use", "join Alice", "cmd Alice silentlobby", "world Alice world");
		assertTrue(out().contains(LEAVE));
	}

	@Test
	void quittingPlayerLeavesLobby() throws Exception {
		start(LOBBY, "perm Alice silentlobby.use", "join Alice", "cmd Alice silentlobby", "quit Alice", "join Alice", "cmd Alice silentlobby");
		// Splitting with limit -1 and subtracting one counts occurrences; two joins mean the
		// command after rejoining joined again instead of leaving.
		assertEquals(2, out().split(Pattern.quote(JOIN), -1).length - 1);
	}

	@Nested
	class OnVersion1_10 extends ServerTest {

		@Override
		protected StandInServer create(File plugin, PrintStream print) throws Exception {
			return new StandInServer_v1_10(folder, plugin, print, "lobby", "world");
		}

		@Test
		void commandUsesMethodsOf1_9And1_10() throws Exception {
			start(LOBBY, "perm Alice silentlobby.use", "perm Carol silentlobby.use", "join Alice", "join Bob", "join Carol", "cmd Carol silentlobby", "cmd Alice silentlobby");
			assertTrue(hidden("Alice", "Bob"));
			run("cmd Alice silentlobby");
			assertTrue(seen("Alice", "Bob") && hidden("Alice", "Carol"));
			// The join and leave messages must follow each other directly, and no sound line may
			// appear anywhere on this server.
			assertTrue(out().contains(JOIN + "\n" + LEAVE), out());
			assertFalse(out().contains("sound"));
		}
	}
}
