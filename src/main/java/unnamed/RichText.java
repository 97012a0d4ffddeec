package unnamed;

/** Text with styled ranges (AnnotatedString), as Android spans over the characters. */
public class RichText {
    public final CharSequence text;

    public RichText(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RichText && ((RichText) o).text.toString().equals(text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
