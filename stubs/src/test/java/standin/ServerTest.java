/* Test helper of the plug-ins' tests (not a stand-in): starts the built plug-in in the stand-in server. */
package standin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.io.TempDir;

import standin.v1_8_R3.StandInServer;

/** Starts the built plug-in in the stand-in server, as the README does, and reads what it prints. */
public abstract class ServerTest {

	protected static final String PREFIX = "§8[§4SilentLobby§8] ";
	protected static final String LOBBY = "Config:\n  worlds:\n  - lobby\n";

	@TempDir
	protected File folder;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected StandInServer server;

	/** Worlds lobby and world; config: the text of plugins/SilentLobby/config.yml before the plug-in is enabled, or null. */
	protected void start(String config, String... lines) throws Exception {
		// The file must exist before create(), since the plug-in reads it when it is enabled.
		if (config != null) {
			File file = new File(folder, "plugins/SilentLobby/config.yml");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// Autoflush pushes each println into the buffer at once, so out() sees everything printed.
		server = create(new File("target/classes"), new PrintStream(out, true, "UTF-8"));
		run(lines);
	}

	protected StandInServer create(File plugin, PrintStream print) throws Exception {
		return new StandInServer(folder, plugin, print, "lobby", "world");
	}

	protected void run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
	}

	protected String out() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * On timeout the assertion message is all output so far.
	 */
	protected void await(BooleanSupplier done) throws InterruptedException {
		assertTrue(server.runUntil(done, 5000), out());
	}

	/**
	 * True only if neither player sees the other; a one-way hide counts as neither hidden nor
	 * seen.
	 */
	protected boolean hidden(String a, String b) {
		return !server.player(a).canSee(server.player(b)) && !server.player(b).canSee(server.player(a));
	}

	protected boolean seen(String a, String b) {
		return server.player(a).canSee(server.player(b)) && server.player(b).canSee(server.player(a));
	}
}
