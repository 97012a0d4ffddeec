/*
 * Immutable BaseEntry that adds a count, label and timestamp; the constructor takes timestamp
 * before label.
 */
package unnamed;

public final class KeyedValue extends BaseEntry {
    public final int count;
    public final String label;
    public final long timestamp;

    public KeyedValue(int id, String name, int count, long timestamp, String label) {
        super(id, name);
        this.count = count;
        this.timestamp = timestamp;
        this.label = label;
    }
}
