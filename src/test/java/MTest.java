/*
 * Runs M as separate JVMs on the test classpath. chat starts the BlueCove emulator in this
 * process, launches a server and a client against it, waits until each reports its role, sends a
 * line each way, then types quit into both and expects both to exit with status 0. noBluetooth
 * starts a client without the emulator stack and waits for it to print connection failed.
 */
import static org.junit.Assert.assertEquals;
import java.io.*;
import org.junit.Test;

public class MTest {
  static Process m(String role, String stack) throws IOException {
    return new ProcessBuilder("java", stack, "-Dbluecove.emu.rmiRegistryHost=localhost", "-cp",
        System.getProperty("surefire.test.class.path"), "M", role).redirectErrorStream(true).start();
  }
  static BufferedReader out(Process p) { return new BufferedReader(new InputStreamReader(p.getInputStream())); }
  /**
   * Reads output lines until one equals the given line exactly.
   */
  static void until(BufferedReader r, String line) throws IOException { while (!r.readLine().equals(line)); }
  static void type(Process p, String line) { new PrintStream(p.getOutputStream(), true).println(line); }

  @Test(timeout = 120000) public void chat() throws Exception {
    com.intel.bluetooth.emu.EmuServer.main(new String[0]);
    Process s = m("server", "-Dbluecove.stack=emulator"), c = m("client", "-Dbluecove.stack=emulator");
    BufferedReader server = out(s), client = out(c);
    until(server, "connected as server");
    until(client, "connected as client");
    // The padding checks that the sender trims: the client sees "hello client".
    type(s, " hello client ");
    until(client, "hello client");
    type(c, "hi server");
    until(server, "hi server");
    type(s, "quit");
    type(c, "quit");
    assertEquals(0, s.waitFor() + c.waitFor());
  }
  @Test(timeout = 60000) public void noBluetooth() throws Exception {
    until(out(m("client", "-Dno.stack")), "connection failed");
  }
}
