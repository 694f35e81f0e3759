/**
 * Called with each string read from the peer, in arrival order.
 */
public interface MsgLst {
    void messageReceived(String msg);
}
