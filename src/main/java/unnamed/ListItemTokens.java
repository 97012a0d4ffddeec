package unnamed;

/** Material list item spacing tokens, in dp: the space before the leading content and after the trailing content. */
public final class ListItemTokens {
    public static final float startPadding = 16.0f;
    public static final float endPadding = 16.0f;

    private ListItemTokens() {
    }
}
