package unnamed;

/** The receiver a bar row's content is written in (RowScope) under the name the review banner hands it by. */
public final class BarScope {
    public static final BarScope instance = new BarScope();

    private BarScope() {
    }
}
