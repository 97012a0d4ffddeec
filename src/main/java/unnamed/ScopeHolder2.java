/*
 * Holds a fixed host and a scope handler that can be replaced and starts as null.
 */
package unnamed;

public final class ScopeHolder2 implements ScopeOwner2 {
    public ScopeHandler handler;
    public final Host2 host;

    public ScopeHolder2(Host2 host) {
        this.host = host;
    }
}
