package unnamed;

/** The dialogs' shared default (a merged lambda of the given kind); ComposeDialogs keeps one of kind 21. */
public final class DialogStyle {
    public final byte kind;

    public DialogStyle(byte kind) {
        this.kind = kind;
    }
}
