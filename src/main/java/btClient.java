/*
 * Finds nearby Bluetooth devices, then searches each in turn for Serial Port Profile services
 * (UUID 0x1101) and collects their connection URLs. search blocks in waitDone after each
 * asynchronous inquiry or service search; the DiscoveryListener callbacks fill the vectors and
 * call done to wake it. stop sets cancelled, wakes the waiter and cancels the agent's work, so
 * search ends with SCEx.
 */
import java.util.Vector;
import javax.bluetooth.*;

public class btClient extends btCon implements DiscoveryListener {
  private DiscoveryAgent agent;
  private Vector devices, servers;
  private int transID;
  private boolean done, cancelled;

  public Vector search() throws BluetoothStateException, SCEx {
    agent = LocalDevice.getLocalDevice().getDiscoveryAgent();
    devices = new Vector(); servers = new Vector();
    agent.startInquiry(DiscoveryAgent.GIAC, this);
    waitDone();
    for (int i = 0; i < devices.size(); i++) {
      // The transaction id is kept so stop can cancel this search.
      transID = agent.searchServices(null, new UUID[]{new UUID(0x1101)}, (RemoteDevice) devices.elementAt(i), this);
      waitDone();
    }
    return servers;
  }
  private synchronized void waitDone() throws SCEx {
    try { while (!done) wait(); } catch (InterruptedException e) { }
    // Reset so the next waitDone blocks until its own completion callback.
    done = false;
    if (cancelled) throw new SCEx();
  }
  private synchronized void done() { done = true; notify(); }
  public void stop() {
    cancelled = true; done();
    if (agent != null) { agent.cancelInquiry(this); agent.cancelServiceSearch(transID); }
    super.stop();
  }
  public void deviceDiscovered(RemoteDevice d, DeviceClass c) { devices.addElement(d); }
  public void servicesDiscovered(int t, ServiceRecord[] r) {
    // The URLs ask for no authentication or encryption and do not require master role.
    for (int i = 0; i < r.length; i++) servers.addElement(r[i].getConnectionURL(ServiceRecord.NOAUTHENTICATE_NOENCRYPT, false));
  }
  public void serviceSearchCompleted(int t, int c) { done(); }
  public void inquiryCompleted(int t) { done(); }
}
