package unnamed;

/** A text with its styles (Compose's AnnotatedString) under the name the text code casts to; text is the plain text. */
public class Key2 extends AnnotatedString {
    public Key2(String text) {
        super(text);
    }
}
