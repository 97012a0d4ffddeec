package unnamed;

/** The empty modifier under its minified name (see EmptyModifier). */
public class w72 extends EmptyModifier {
    public static final ModifierRoot b = EmptyModifier.INSTANCE;

    protected w72() {
    }
}
