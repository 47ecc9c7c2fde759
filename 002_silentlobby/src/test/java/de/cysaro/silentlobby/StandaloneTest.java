/*
 * Runs the plugin with no config given, so every case uses the defaults: the command toggles the
 * lobby for holders of silentlobby.use, the item toggles it with a wait between clicks, and lobby
 * members lose chat.
 */
package de.cysaro.silentlobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.ServerTest;

class StandaloneTest extends ServerTest {

	private static final String JOIN = "[Alice] " + PREFIX + "§aDu bist nun in der SilentLobby.";
	private static final String LEAVE = "[Alice] " + PREFIX + "§cDu hast die Silent Lobby verlassen.";
	private static final String WAIT = "[Alice] " + PREFIX + "§cBitte warte kurz, bis du das Item wieder benutzen kannst!";

	@Test
	void commandTogglesSilentLobby() throws Exception {
		start(null, "perm Alice silentlobby.use", "join Alice", "join Bob", "cmd Alice silentlobby");
		await(() -> hidden("Alice", "Bob"));
		// Joining plays the sound and adds blindness before the message is sent.
		assertTrue(out().contains("[Alice] sound LEVEL_UP\n[Alice] effect BLINDNESS 20 1\n" + JOIN));
		run("cmd Alice silentlobby");
		await(() -> seen("Alice", "Bob"));
		assertTrue(out().contains(LEAVE));
	}

	@Test
	void commandNeedsPermissionAndPlayer() throws Exception {
		start(null, "join Alice", "join Bob", "cmd Alice silentlobby", "silentlobby");
		// Without permission Alice receives nothing at all, not even an error, and she still sees
		// Bob; only the console gets the German player-only message.
		assertFalse(out().contains("[Alice]"));
		assertTrue(out().contains(PREFIX + "§cDu musst ein Spieler sein!"));
		assertTrue(seen("Alice", "Bob"));
	}

	@Test
	void joiningPlayerGetsItemAndIsHiddenFromLobby() throws Exception {
		start(null, "perm Alice silentlobby.use", "perm Bob silentlobby.item", "join Alice", "cmd Alice silentlobby", "join Bob");
		await(() -> hidden("Alice", "Bob"));
		// Bob's item must match the default item's text form exactly, including its display name.
		assertEquals("399:0 x1 '§6Silent Lobby'", String.valueOf(server.player("Bob").getInventory().getItem(0)));
		assertNull(server.player("Alice").getInventory().getItem(0));
	}

	@Test
	void itemTogglesAndWaitsForDelay() throws Exception {
		// Two clicks in a row under the default delay: the first joins and the second only warns,
		// so no leave follows.
		start(null, "perm Alice silentlobby.use", "perm Alice silentlobby.item", "join Alice", "join Bob", "click Alice 0", "click Alice 0");
		assertTrue(out().contains(JOIN) && out().contains(WAIT));
		assertFalse(out().contains(LEAVE));
	}

	@Test
	void itemTogglesAgainOnceDelayHasPassed() throws Exception {
		// A delay length of 0 lets the second click leave at once, with no warning.
		start("Config:\n  Delay:\n    length: 0\n", "perm Alice silentlobby.use", "perm Alice silentlobby.item", "join Alice", "click Alice 0", "click Alice 0");
		assertTrue(out().contains(LEAVE));
		assertFalse(out().contains(WAIT));
	}

	@Test
	void lobbyPlayersGetNoChat() throws Exception {
		start(null, "perm Alice silentlobby.use", "join Alice", "join Bob", "cmd Alice silentlobby", "chat Bob hello", "chat Alice hi");
		assertTrue(out().contains("[Bob] <Bob> hello"));
		// Lobby members receive no chat from others, and their own messages are blocked with a
		// notice.
		assertFalse(out().contains("[Alice] <Bob> hello"));
		assertTrue(out().contains("[Alice] " + PREFIX + "§cDu darfst in der SilentLobby nicht chatten!"));
		assertFalse(out().contains("<Alice> hi"));
	}

	@Test
	void itemCannotBeDroppedOrMoved() throws Exception {
		start(null, "perm Alice silentlobby.item", "join Alice", "drop Alice 0", "inv Alice 0");
		// Neither the drop nor the inventory click may take the item out of slot 0.
		assertNotNull(server.player("Alice").getInventory().getItem(0));
	}

	@Test
	void quittingPlayerLeavesSilentLobby() throws Exception {
		start(null, "perm Alice silentlobby.use", "join Alice", "cmd Alice silentlobby", "quit Alice", "join Alice", "join Bob", "cmd Alice silentlobby");
		// Quitting cleared Alice's membership, so after rejoining, the command joins her again and
		// no leave message appears.
		assertFalse(out().contains(LEAVE));
	}
}
