package unnamed;

/** The detector model file for the chosen size and backend is not installed (ModelLoader). */
public final class MissingModelException extends Exception {
    public static final MissingModelException INSTANCE = new MissingModelException();

    private MissingModelException() {
        super("detector model file not installed", null, false, false);
    }
}
