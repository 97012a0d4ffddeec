package unnamed;

/**
 * FocusRequester under its minified name: the search field it is attached to (c55.b) takes the
 * focus when requestFocus runs, and keeps it until freeFocus.
 */
public final class d61 {
    private boolean focused;

    public void requestFocus() {
        focused = true;
    }

    public void freeFocus() {
        focused = false;
    }

    public boolean hasFocus() {
        return focused;
    }
}
