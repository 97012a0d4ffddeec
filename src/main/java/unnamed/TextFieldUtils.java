package unnamed;

/**
 * Semantics setters for rows and options: the name read out for a node, and whether an option is
 * the chosen one. properties lists the delegated semantics properties in the order they are set.
 */
public final class TextFieldUtils {
    public static final ContextKey SELECTED = new ContextKey("Selected");
    public static final Property[] properties = {new Property("stateDescription"), new Property("selected")};

    private TextFieldUtils() {
    }

    /** selected = checked. */
    public static void putChecked(Editor editor, boolean checked) {
        editor.set(SELECTED, Boolean.valueOf(checked));
    }

    /** contentDescription = name. */
    public static void putName(Editor editor, String name) {
        IOUtils.setText(editor, name);
    }
}
