/*
 * Starts a Python web service script and runs the daemon twice with stdout and stderr captured
 * together. The first run must print the served JSON, and the second, after the script is killed,
 * must report a ConnectException.
 */
package atento.ripley;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.junit.Test;

/**
 * Runs app, as jsvc does, with the web-service stand-in in stubs/ and without it.
 */
public class NetClientPostGetTest {

	@Test
	public void daemonPrintsTheServedDataThenReportsAFailedRun() throws Exception {
		Process stub = new ProcessBuilder("python3", "stubs/webservice.py", "src/main/resources/filter-prod.properties", "src/test/resources").start();
		// Blocks until the script writes its first byte, so the first run does not connect before
		// it listens.
		stub.getInputStream().read();
		PrintStream console = System.out, errors = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		// The exception text is written to stderr, so stderr shares the buffer that is searched.
		System.setErr(System.out);
		try {
			for (String expected : new String[] {"[{\"id\": 1}, {\"id\": 2}, {\"id\": 3}]", "ConnectException"}) {
				app daemon = new app();
				daemon.start();
				daemon.stop();
				// Polls the buffer up to 100 times, 100 ms apart, about ten seconds in all.
				for (int i = 0; i < 100 && !out.toString().contains(expected); i++) {
					Thread.sleep(100);
				}
				assertTrue(out.toString(), out.toString().contains(expected));
				// Killing the script after the first pass is what makes the second pass fail to
				// connect.
				stub.destroyForcibly().waitFor();
			}
		} finally {
			System.setOut(console);
			System.setErr(errors);
			stub.destroy();
		}
	}
}
