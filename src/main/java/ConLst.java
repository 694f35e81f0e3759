/**
 * Told once per connection attempt whether opening succeeded or failed.
 */
public interface ConLst {
    void connectionEstablished();
    void connectionError(Exception e);
}
