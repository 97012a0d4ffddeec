package unnamed;

/** The lines of a laid-out text: each character's box and the line it is on. */
public final class TextLayout {
    public final FloatRect[] boxes;
    public final int[] lines;

    public TextLayout(FloatRect[] boxes, int[] lines) {
        this.boxes = boxes;
        this.lines = lines;
    }

    public int lineOf(int offset) {
        return lines.length == 0 ? 0 : lines[Math.max(0, Math.min(offset, lines.length - 1))];
    }

    public FloatRect boundsAt(int offset) {
        return boxes.length == 0 ? new FloatRect(0F, 0F, 0F, 0F) : boxes[Math.max(0, Math.min(offset, boxes.length - 1))];
    }
}
