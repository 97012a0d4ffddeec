package unnamed;

/** A component a registry factory makes, told apart by kind; shared is the one made in advance. */
public final class DefaultSerializer {
    public static final DefaultSerializer shared = new DefaultSerializer(0);

    public final int kind;

    public DefaultSerializer(int kind) {
        this.kind = kind;
    }
}
