package unnamed;

/** Where the edit sheet lives: told when the sheet was filled and may take input. */
public interface EditorHost {
    void onPrefilled(EditorState editor);
}
