package unnamed;

/** A text with its styles (Compose's AnnotatedString); U is the plain text. */
public class AnnotatedString {
    public final String U;
    /** The plain text under its readable name (the same as U). */
    public final String text;

    public AnnotatedString(String text) {
        this.U = text;
        this.text = text;
    }

    @Override
    public String toString() {
        return U;
    }
}
