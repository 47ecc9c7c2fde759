/*
 * Checks the mode where this server is the silent hub: players enter the lobby on join without any
 * permission, get the item and are hidden, chat is cut off, and the command or the item sends them
 * to Hub-01.
 */
package de.cysaro.silentlobby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.ServerTest;

class SilentHubTest extends ServerTest {

	private static final String CONFIG = "Bungeecord:\n  enabled: true\n  issilenthub: true\n";

	@Test
	void joiningPlayerIsInSilentLobby() throws Exception {
		start(CONFIG, "join Alice", "join Bob");
		await(() -> hidden("Alice", "Bob"));
		assertNotNull(server.player("Bob").getInventory().getItem(0));
		assertTrue(out().contains("[Bob] " + PREFIX + "§aDu bist nun in der SilentLobby."));
	}

	@Test
	void commandAndItemSendPlayerToHub() throws Exception {
		start(CONFIG, "perm Alice silentlobby.use", "join Alice", "cmd Alice silentlobby", "click Alice 0");
		String leave = "[Alice] sound LEVEL_UP\n[Alice] effect BLINDNESS 20 1\n[Alice] " + PREFIX + "§cDu hast die Silent Lobby verlassen.\n[Alice] BungeeCord: Connect Hub-01\n";
		// The block must appear twice in a row, once for the command and once for the click, with
		// the leave message sent before the connect request.
		assertTrue(out().contains(leave + leave), out());
	}

	@Test
	void chatAndItemAreBlocked() throws Exception {
		start(CONFIG, "join Alice", "join Bob", "chat Bob hello", "drop Alice 0", "inv Alice 0");
		assertFalse(out().contains("<Bob> hello"));
		assertNotNull(server.player("Alice").getInventory().getItem(0));
	}
}
