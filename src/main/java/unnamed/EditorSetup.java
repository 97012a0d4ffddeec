package unnamed;

import java.util.List;

/**
 * The edit sheet's first fill (ExportCoroutine kind 5, on a fresh start with no find and no query
 * text): the working copy starts from the given entries, the two sheet states (selection and
 * pending change) start empty, and the host is told.
 */
public final class EditorSetup {
    private EditorSetup() {
    }

    public static void prefill(EditorState editor, List<?> entries, ObservableValue selection, ObservableValue pending, EditorHost host) {
        editor.setEntries(entries);
        selection.setValue(null);
        pending.setValue(null);
        host.onPrefilled(editor);
    }
}
