/*
 * Holds a plain string as the characters of styled text and serves it as a CharSequence; length,
 * charAt, subSequence, equality, hashing and toString all go by that string.
 */
package unnamed;

/** A text with its styled spans (Compose's AnnotatedString, whose U it fills); here the plain characters. */
public final class StyledText extends AnnotatedString implements CharSequence {
    public final String text;

    public StyledText(String text) {
        super(text);
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // A slice is rebuilt from the substring alone: subSequence(1, 3) of "abcd" gives "bc".
        return new StyledText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
