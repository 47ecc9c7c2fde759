package de.cysaro.silentlobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.io.TempDir;

import standin.v1_8_R3.StandInServer;

/** Starts the built plug-in in the stand-in server, as its README does, and reads what it prints. */
abstract class ServerTest {

	static final String PREFIX = "§8[§4SilentLobby§8] ";
	static final String LOBBY = "Config:\n  worlds:\n  - lobby\n";

	@TempDir
	File folder;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;

	/** Worlds lobby and world; config: the text of plugins/SilentLobby/config.yml before the plug-in is enabled, or null. */
	void start(String config, String... lines) throws Exception {
		if (config != null) {
			File file = new File(folder, "plugins/SilentLobby/config.yml");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		server = create(new File("target/classes"), new PrintStream(out, true, "UTF-8"));
		run(lines);
	}

	StandInServer create(File plugin, PrintStream print) throws Exception {
		return new StandInServer(folder, plugin, print, "lobby", "world");
	}

	void run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
	}

	String out() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	void await(BooleanSupplier done) throws InterruptedException {
		assertTrue(server.runUntil(done, 5000), out());
	}

	boolean hidden(String a, String b) {
		return !server.player(a).canSee(server.player(b)) && !server.player(b).canSee(server.player(a));
	}

	boolean seen(String a, String b) {
		return server.player(a).canSee(server.player(b)) && server.player(b).canSee(server.player(a));
	}
}
