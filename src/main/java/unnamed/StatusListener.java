/*
 * Single-method listener that receives each StatusUpdate passed to invoke.
 */
package unnamed;

public interface StatusListener {
    void invoke(StatusUpdate update);
}
