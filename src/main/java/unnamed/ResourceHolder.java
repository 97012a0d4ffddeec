/*
 * Holds a single Store, created per holder and never replaced.
 */
package unnamed;

public final class ResourceHolder {
    public final Store store = new Store();
}
