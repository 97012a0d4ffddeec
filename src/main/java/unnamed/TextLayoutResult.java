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

    /** The text is cut: more lines than allowed, or wider or taller than the size it got. */
    public boolean hasVisualOverflow() {
        return multiParagraph.didExceedMaxLines || multiParagraph.width > (int) (size >> 32) || multiParagraph.height > (int) size;
    }
}
