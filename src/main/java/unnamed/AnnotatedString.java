package unnamed;

/** A text with its styles (Compose's AnnotatedString); U is the plain text. */
public class AnnotatedString {
    public final String U;

    public AnnotatedString(String text) {
        this.U = text;
    }

    @Override
    public String toString() {
        return U;
    }
}
