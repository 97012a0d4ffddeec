package unnamed;

import android.util.SparseArray;

/** A node of the emoji trie: children by code point, and the glyph when a sequence ends here. */
public final class EmojiNode {
    public final SparseArray<EmojiNode> children = new SparseArray<>();
    public Glyph glyph;

    /** Adds the sequence codePoints[start..end) below this node, ending at glyph. */
    public void add(Glyph glyph, int[] codePoints, int start, int end) {
        EmojiNode node = this;
        for (int i = start; i < end; i++) {
            EmojiNode child = node.children.get(codePoints[i]);
            if (child == null) {
                child = new EmojiNode();
                node.children.put(codePoints[i], child);
            }
            node = child;
        }
        node.glyph = glyph;
    }
}
