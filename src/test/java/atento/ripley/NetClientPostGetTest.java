package atento.ripley;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs app, as jsvc does, against the web-service stand-in in stubs/.
 */
public class NetClientPostGetTest {

	@Test
	public void daemonPrintsTheServedData() throws Exception {
		String data = "[{\"id\": 1}, {\"id\": 2}, {\"id\": 3}]";
		Process stub = new ProcessBuilder("python3", "stubs/webservice.py", "src/main/resources/filter-prod.properties", "src/test/resources").start();
		stub.getInputStream().read();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			app daemon = new app();
			daemon.start();
			daemon.stop();
			for (int i = 0; i < 100 && !out.toString().contains(data); i++) {
				Thread.sleep(100);
			}
		} finally {
			System.setOut(console);
			stub.destroy();
		}
		assertTrue(out.toString(), out.toString().contains(data));
	}
}
