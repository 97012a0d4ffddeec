/*
 * Watcher that holds only the ScanState it was constructed with.
 */
package unnamed;

public final class StateHolder5 implements StateWatcher {
    public final ScanState state;

    public StateHolder5(ScanState scanState) {
        this.state = scanState;
    }
}
