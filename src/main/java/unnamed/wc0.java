package unnamed;

/** The composer's empty-slot marker (Composer.Companion.Empty) under the name its callers read. */
public final class wc0 {
    public static final EmptyMarker a = Composer.EMPTY;

    private wc0() {
    }
}
