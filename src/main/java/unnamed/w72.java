package unnamed;

/** The empty modifier under its minified name (see EmptyModifier). */
public class w72 extends EmptyModifier {
    protected w72() {
    }
}
