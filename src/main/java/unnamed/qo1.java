package unnamed;

/** Material's composition locals under their minified holder: c is the minimum touch target size (a wr0 dp; 48). */
public final class qo1 {
    public static final LocalKey c = new LocalKey("LocalMinimumInteractiveComponentSize", () -> new wr0(48f));

    private qo1() {
    }
}
