package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The edit sheet's working copy: the entries being edited, in order. */
public final class EditorState {
    private final ArrayList<Object> entries = new ArrayList<>();

    public List<Object> entries() {
        return Collections.unmodifiableList(entries);
    }

    /** Replaces the working copy with the given entries. */
    public void setEntries(List<?> next) {
        entries.clear();
        entries.addAll(next);
    }
}
