package unnamed;

/** The composition local that carries the Android Context (see HostLocals). */
public final class Fragments {
    public static final LocalKey utilityScope = HostLocals.CONTEXT;

    private Fragments() {
    }
}
