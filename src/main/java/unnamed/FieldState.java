package unnamed;

/**
 * A text field's state: whether it has focus, its edit processor, its value and IME action
 * listeners, and the input session while one is open.
 */
public final class FieldState {
    public final EditProcessor processor;
    public final ValueListener onValueChange;
    public final ValueListener onImeAction;
    public boolean focused;
    public InputSession inputSession;
    /** How the field's text is drawn (style, density, fonts); the field sets it when it lays out. */
    public TextDelegate textDelegate;

    public FieldState(EditProcessor processor, ValueListener onValueChange, ValueListener onImeAction) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public boolean hasFocus() {
        return focused;
    }
}
