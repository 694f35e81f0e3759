/*
 * Exposes one Bluetooth link through static calls on a shared instance, so init must run first. As
 * a client, search_connection runs a thread that searches until servers appear, then passes them
 * to M. As a server, wait_connection starts listening. Once connected, messages go out through
 * send_message and incoming ones reach M.message_received; any error reports to M and stops
 * everything.
 */
import java.io.IOException;
import java.util.Vector;

import javax.bluetooth.BluetoothStateException;

public class Lib_bt implements Runnable, MsgLst, ConLst {
    
    private static final int WAITING_CONNECTION = 0;
    private static final int SEARCH_CONNECTION  = 1;
    
    private btCon btConnection;
    private boolean isClient;
    private btMsg message;
    /**
     * Null until init; every static method dereferences it.
     */
    private static Lib_bt bt; 
    
    
    
 public static void init(){
   bt = new Lib_bt();
 }   
 public static void quit(){

    // Checks for null so it can run before any connection exists; stop needs both.
    if(bt.message != null)      
     bt.message.stop(); 
 
    if(bt.btConnection != null)
    bt.btConnection.stop();
 }
 
 public static void start(String addr){
  // Needs btConnection set by run, so a search must come first.
  bt.btConnection.start(addr, bt);
   
 }
 
 public static void stop(){
  bt.message.stop();
  bt.btConnection.stop(); 
 }
 
 public static int is_client(){
   return (bt.isClient)?1:0 ;
 }
 
 public static void send_message(String x){
   // message exists only after connectionEstablished.
   bt.message.sendMessage(x);
 }

// Searches for servers, repeating the search until at least one is found.
public void run() {
            bt.isClient = true;
            bt.btConnection = new btClient();
            try {
                Vector servers = ((btClient) bt.btConnection).search();
                // Each empty result is reported to M before searching again.
                while(servers.size() == 0){
                  M.no_servers_found();
                  servers = ((btClient) bt.btConnection).search(); 
                }
                
                try {
                      M.bt_servers = new String[servers.size()];
                      servers.copyInto(M.bt_servers);
                      M.servers_list(M.bt_servers.length); 
                }catch(Exception q){ }
                
            } catch (BluetoothStateException btse) {
               bt.showConnectionErrorAlert();
            } catch (SCEx ex) {
                // Ends the thread without notifying M.
                return;            
            }
}

public static void search_connection(){
  new Thread(bt).start();
}

public static void wait_connection(String addr){
  bt.btConnection = new btServer();
  bt.isClient = false;
  bt.btConnection.start(addr,bt);

}

public void messageReceived(String msg) {
  M.message_received(msg); 
}

public void connectionEstablished() {
       try {
            // btMsg carries traffic over the connection's streams and calls back messageReceived
            // on this.
            message = new btMsg(btConnection.getDataInputStream(), 
                    btConnection.getDataOutputStream(), this);
            M.accept_connection();   
        } catch (IOException ioe) {
            this.showConnectionErrorAlert();
        }
}
private void showConnectionErrorAlert() {
       M.connection_error();
       // Null checks allow errors raised before a message channel exists.
       if (message != null)
                message.stop();
            if (btConnection != null)
                btConnection.stop();
  } 
public void connectionError(Exception e) {
       this.showConnectionErrorAlert();
 }
}
