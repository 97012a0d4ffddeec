package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Semantics setters: the role of a node and the description read out for it. */
public final class IOUtils {
    public static final String ROLE = "Role";
    public static final String CONTENT_DESCRIPTION = "ContentDescription";

    private IOUtils() {
    }

    /** Role 0 is a button. */
    public static void setRole(Editor editor, int role) {
        editor.set(ROLE, role);
    }

    /** Sets the description read out for the node (a list, as several nodes may merge theirs). */
    public static void setText(Editor editor, String text) {
        List<String> descriptions = new ArrayList<>(1);
        descriptions.add(text);
        editor.set(CONTENT_DESCRIPTION, descriptions);
    }
}
