package unnamed;

/** The layout node constructor under its minified holder. */
public final class nu1 {
    public static final hu1 L0 = NodeFactories.NODE_FACTORY;

    private nu1() {
    }
}
