package unnamed;

/** The composer's empty-slot marker (Composer.Companion.Empty) under the name its callers read. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = Composer.EMPTY;

    private ComposerDefaults() {
    }
}
