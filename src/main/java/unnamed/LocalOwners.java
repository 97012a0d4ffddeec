package unnamed;

/** The lifecycle owner of a composition (LocalLifecycleOwner), provided by the host view. */
public final class LocalOwners {
    public static final LocalKey OWNER = new LocalKey("LocalLifecycleOwner", () -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private LocalOwners() {
    }
}
