package unnamed;

/**
 * Where a walk of the emoji trie stands: mode 1 idle, 2 walking; depth counts the code points
 * matched; match is the node of the last complete sequence.
 */
public final class EmojiState {
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode match;
    public int mode = 1;
    public int depth;
    public int lastCodePoint;

    public EmojiState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        mode = 1;
        current = root;
        depth = 0;
    }

    /** A one-code-point emoji counts when it is emoji style by default or followed U+FE0F. */
    public boolean isEmojiStyle() {
        return current.glyph.isDefaultEmoji() || lastCodePoint == 0xFE0F;
    }
}
