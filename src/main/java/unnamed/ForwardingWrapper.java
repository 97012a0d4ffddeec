/*
 * Event handler that only stores a forward target and a kind byte.
 */
package unnamed;

public final class ForwardingWrapper implements EventHandler {
    public final byte kind;
    public final ForwardTarget target;

    public ForwardingWrapper(ForwardTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
