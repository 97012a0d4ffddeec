package unnamed;

/** Receives each emoji sequence found in a text; handle returns false to stop the scan. */
public interface EmojiSink {
    boolean handle(CharSequence text, int start, int end, Glyph glyph);

    Object result();
}
