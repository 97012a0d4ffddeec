package unnamed;

/** The composer's empty-slot marker (Composer.Companion.Empty) under the name its callers read. */
public final class Remembered {
    public static final EmptyMarker EMPTY = Composer.EMPTY;
    public static final EmptyMarker empty = Composer.EMPTY;

    private Remembered() {
    }
}
