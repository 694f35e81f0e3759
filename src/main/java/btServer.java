/*
 * Server side of btCon: open registers a service notifier and blocks until one client connects;
 * stop closes the notifier, then the connection.
 */
import java.io.IOException;
import javax.microedition.io.*;

public class btServer extends btCon {
  private StreamConnectionNotifier notifier;

  StreamConnection open(String addr) throws IOException {
    notifier = (StreamConnectionNotifier) Connector.open(addr);
    return notifier.acceptAndOpen();
  }
  public void stop() { close(notifier); super.stop(); }
}
