/*
 * Checks the Bungeecord mode: the command and a click on the slot-0 item each play a sound, blind
 * the player and ask the proxy to connect him to SilentLobby-01, while the item can be neither
 * dropped nor moved.
 */
package de.cysaro.silentlobby;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.ServerTest;

class HubTest extends ServerTest {

	@Test
	void commandAndItemSendPlayerToSilentHub() throws Exception {
		start("Bungeecord:\n  enabled: true\n", "perm Alice silentlobby.use", "perm Alice silentlobby.item", "join Alice", "cmd Alice silentlobby", "click Alice 0", "silentlobby");
		// Each plugin-message line shows the channel followed by the UTF strings read from its
		// payload.
		assertTrue(out().contains("[Alice] sound LEVEL_UP\n[Alice] effect BLINDNESS 20 1\n[Alice] BungeeCord: Connect SilentLobby-01\n"
				+ "[Alice] sound LEVEL_UP\n[Alice] effect BLINDNESS 20 1\n[Alice] BungeeCord: Connect SilentLobby-01\n"
				+ PREFIX + "§cDu musst ein Spieler sein!"), out());
	}

	@Test
	void itemCannotBeDroppedOrMoved() throws Exception {
		start("Bungeecord:\n  enabled: true\n", "perm Alice silentlobby.item", "join Alice", "drop Alice 0", "inv Alice 0");
		assertNotNull(server.player("Alice").getInventory().getItem(0));
	}
}
