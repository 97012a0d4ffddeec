/*
 * Holds two resolver slots that start as the same PassThroughResolver; config starts null and
 * active false.
 */
package unnamed;

public final class StateHolder {
    public final Resolver secondary;
    public ConfigSnapshot config;
    public boolean active;
    public final Resolver primary;

    public StateHolder() {
        Resolver resolver = new PassThroughResolver((byte) 26);
        this.primary = resolver;
        this.secondary = resolver;
    }
}
