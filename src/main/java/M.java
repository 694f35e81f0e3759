/*
 * Command-line chat: with the argument "server" it waits for a connection at a fixed service URL,
 * otherwise it searches for one. It then sends each trimmed line from standard input, transformed
 * by codex with the key "chat", until input ends or a line starts with quit, and shuts down. The
 * remaining static methods print status or decoded messages, and servers_list connects to the
 * first listed server.
 */
import java.io.*;

// The example game that plays the host's part: a two-player chat.
public class M {
  /**
   * Read by servers_list, so it must hold at least n entries before that call.
   */
  public static String[] bt_servers;

  public static void main(String[] args) throws IOException {
    Lib_bt.init();
    // A missing first argument throws ArrayIndexOutOfBoundsException here.
    if (args[0].equals("server")) Lib_bt.wait_connection("btspp://localhost:4d3c2b1a0f9e8d7c6b5a493827160514;name=chat");
    else Lib_bt.search_connection();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String x;
    // The test shows startwith returns 1 on a match, so "quitting" also ends the loop.
    while ((x = in.readLine()) != null && Lib_str.startwith(x, "quit") == 0)
      Lib_bt.send_message(Lib_str.codex(Lib_str.trim(x), "chat"));
    Lib_bt.quit();
    // Exits explicitly so the JVM stops even while other threads are still running.
    System.exit(0);
  }
  public static void no_servers_found() { System.out.println("no server found yet"); }
  public static void servers_list(int n) {
    for (int i = 0; i < n; i++) System.out.println("server: " + bt_servers[i]);
    Lib_bt.start(bt_servers[0]);
  }
  public static void accept_connection() { System.out.println("connected as " + (Lib_bt.is_client() == 1 ? "client" : "server")); }
  /**
   * Incoming text goes through codex with the same key used for sending.
   */
  public static void message_received(String m) { System.out.println(Lib_str.codex(m, "chat")); }
  public static void connection_error() { System.out.println("connection failed"); }
}
