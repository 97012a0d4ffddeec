package unnamed;

/** How the keyboard is set up for a field: single line, the action key and the input type (EditorInfo values). */
public final class ImeConfig {
    public final boolean singleLine;
    public final int imeAction;
    public final int inputType;

    public ImeConfig(boolean singleLine, int imeAction, int inputType) {
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.inputType = inputType;
    }
}
