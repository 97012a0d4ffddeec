package unnamed;

/** Text tests (Kotlin's String.startsWith with ignoreCase). */
public final class Text {
    /** An instance is a laid-out text (TextLayoutResult): its lines, and the link highlighted in it now. */
    public final TextLayout layout;
    public Highlighted highlighted;

    public Text(TextLayout layout, Highlighted highlighted) {
        this.layout = layout;
        this.highlighted = highlighted;
    }

    /** The outline of the characters start to end (end exclusive). */
    public PathBuilder pathFor(int start, int end) {
        PathBuilder builder = new PathBuilder(new android.graphics.Path());
        for (int i = start; i < end; i++) {
            PathBuilder.addRect(builder, layout.boundsAt(i));
        }
        return builder;
    }

    /** The box of the character at offset. */
    public FloatRect boundsAt(int offset) {
        return layout.boundsAt(offset);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }
}
