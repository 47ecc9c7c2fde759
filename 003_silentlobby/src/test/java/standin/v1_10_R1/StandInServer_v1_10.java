package standin.v1_10_R1;

import java.io.File;
import java.io.PrintStream;

import standin.v1_8_R3.StandInServer;

/** The stand-in server as a 1.10 server (v1_10_R1) would name its package. */
public class StandInServer_v1_10 extends StandInServer {

	/**
	 * Adds nothing; only the package name sets this server apart.
	 */
	public StandInServer_v1_10(File folder, File plugin, PrintStream out, String... worlds) throws Exception {
		super(folder, plugin, out, worlds);
	}
}
