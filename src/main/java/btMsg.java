/*
 * Exchanges UTF strings over a pair of data streams: the constructor starts a thread that hands
 * each received string to the listener, and sendMessage writes and flushes one string.
 */
import java.io.*;

public class btMsg implements Runnable {
  private DataInputStream in;
  private DataOutputStream out;
  private MsgLst lst;

  public btMsg(DataInputStream in, DataOutputStream out, MsgLst lst) {
    this.in = in; this.out = out; this.lst = lst;
    new Thread(this).start();
  }
  public void run() {
    // Reading stops silently at the first IOException, such as after stop closes the input.
    try { while (true) lst.messageReceived(in.readUTF()); } catch (IOException e) { }
  }
  public void sendMessage(String x) {
    try { out.writeUTF(x); out.flush(); } catch (IOException e) { }
  }
  public void stop() {
    try { in.close(); out.close(); } catch (IOException e) { }
  }
}
