package unnamed;

/** Builds one aggregated metrics event: the item, how many durations and their summary. */
public final class Builder {
    public final byte kind;
    public int count;
    public Item item;
    public Summary summary;

    public Builder(byte kind, boolean unused) {
        this.kind = kind;
    }
}
