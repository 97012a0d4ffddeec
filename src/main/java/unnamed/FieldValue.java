package unnamed;

/** A text field's value: its text and selection (start and end). */
public final class FieldValue {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public FieldValue(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }
}
