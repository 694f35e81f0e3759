/*
 * Opens a connection to a URL on a new thread and reports success or failure to a ConLst.
 * Subclasses override open to change how the connection is made. The stream getters use the
 * connection set in run, so they work only after connectionEstablished.
 */
import java.io.*;
import javax.microedition.io.*;

public abstract class btCon implements Runnable {
  private StreamConnection con;
  private String addr;
  private ConLst lst;

  public void start(String addr, ConLst lst) {
    this.addr = addr; this.lst = lst;
    new Thread(this).start();
  }
  public void run() {
    try { con = open(addr); lst.connectionEstablished(); } catch (Exception e) { lst.connectionError(e); }
  }
  StreamConnection open(String addr) throws IOException {
    return (StreamConnection) Connector.open(addr);
  }
  public DataInputStream getDataInputStream() throws IOException { return con.openDataInputStream(); }
  public DataOutputStream getDataOutputStream() throws IOException { return con.openDataOutputStream(); }
  public void stop() { close(con); }
  /**
   * Ignores null and close errors, so stop works before or after opening.
   */
  static void close(Connection c) {
    try { if (c != null) c.close(); } catch (IOException e) { }
  }
}
