package unnamed;

/** A text field's value (Compose's TextFieldValue): the text and the selection (start and end packed). */
public final class ScrollKeys {
    public final StyledText content;
    public final long selection;

    public ScrollKeys(StyledText content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}
