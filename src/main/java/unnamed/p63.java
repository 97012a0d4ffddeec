package unnamed;

/** The shared empty scatter set: read only, never added to. */
public final class p63 {
    public static final va2 a = new va2(0);

    private p63() {
    }
}
