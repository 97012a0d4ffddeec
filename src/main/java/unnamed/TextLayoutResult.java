package unnamed;

/** A text layout and the size it takes within its constraints (Compose's TextLayoutResult). */
public final class TextLayoutResult extends ru3 {
    public final TextLayoutInput layoutInput;
    public final MultiParagraph multiParagraph;
    /** Width and height in px, packed as an IntSize. */
    public final long size;

    public TextLayoutResult(TextLayoutInput layoutInput, MultiParagraph multiParagraph, long size) {
        super(layoutInput);
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    /** The box of the character at offset: from its start to the next character's, over its line. */
    public FloatRect getBoundingBox(int offset) {
        android.text.StaticLayout layout = multiParagraph.layout;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new FloatRect(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }

    /** The text is cut: more lines than allowed, or wider or taller than the size it got. */
    public boolean hasVisualOverflow() {
        return multiParagraph.didExceedMaxLines || multiParagraph.width > (int) (size >> 32) || multiParagraph.height > (int) size;
    }
}
