package de.cysaro.silentlobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.v1_8_R3.StandInServer;

class StandaloneTest {

	@TempDir
	File folder;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	private void start(String... lines) throws Exception {
		server = new StandInServer(folder, new File("target/classes"), new PrintStream(out, true, "UTF-8"));
		for (String line : lines) {
			server.line(line);
		}
	}

	private String out() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private void await(BooleanSupplier done) throws InterruptedException {
		assertTrue(server.runUntil(done, 5000), out());
	}

	@Test
	void commandPutsPlayerIntoSilentLobby() throws Exception {
		start("join Alice", "join Bob", "perm Alice silentlobby.use", "cmd Alice silentlobby");
		Player alice = server.player("Alice");
		Player bob = server.player("Bob");
		await(() -> !alice.canSee(bob) && !bob.canSee(alice));
		assertTrue(out().contains("[Alice] §8[§4SilentLobby§8] §aDu bist nun in der SilentLobby."));
	}
}
