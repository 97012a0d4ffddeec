package unnamed;

/** The shared empty list (EmptyList) under its copied name. */
public final class uw0 {
    public static final EmptyList T = EmptyList.INSTANCE;

    private uw0() {
    }
}
