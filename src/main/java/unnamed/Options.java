package unnamed;

/** What a placement block looks its children up by: key names the entry in the placement list. */
public final class Options {
    public final Object key;

    public Options(Object key) {
        this.key = key;
    }
}
