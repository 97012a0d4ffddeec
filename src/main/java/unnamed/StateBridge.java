/*
 * Contract for objects that hold a BridgeState: bindState sets it and getState reads it back.
 */
package unnamed;

public interface StateBridge {
    void bindState(BridgeState state);

    BridgeState getState();
}
