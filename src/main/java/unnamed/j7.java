package unnamed;

/** LocalContext under its minified holder. */
public final class j7 {
    public static final LocalKey b = HostLocals.CONTEXT;

    private j7() {
    }
}
