package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

/**
 * Text laid out for a width (Compose's MultiParagraph): wrapped to the constraints' max width,
 * at most maxLines lines (ellipsized when overflow is 2); width is the layout width, height the
 * lines' height.
 */
public final class MultiParagraph {
    public final ParagraphIntrinsics intrinsics;
    public final StaticLayout layout;
    public final float width;
    public final float height;
    public final boolean didExceedMaxLines;

    public MultiParagraph(ParagraphIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        int maxWidth = Constraints.getMaxWidth(constraints);
        int layoutWidth = maxWidth == Constraints.INFINITY ? (int) Math.ceil(intrinsics.getMaxIntrinsicWidth()) : maxWidth;
        layoutWidth = Math.max(1, layoutWidth);
        int lines = Math.max(1, maxLines);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(intrinsics.text, 0, intrinsics.text.length(), intrinsics.paint, layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setMaxLines(lines);
        if (overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        this.layout = builder.build();
        this.width = layoutWidth;
        int height = layout.getHeight();
        int maxHeight = Constraints.getMaxHeight(constraints);
        this.height = maxHeight == Constraints.INFINITY ? height : Math.min(height, maxHeight);
        StaticLayout full = StaticLayout.Builder.obtain(intrinsics.text, 0, intrinsics.text.length(), intrinsics.paint, layoutWidth)
                .setIncludePad(false).build();
        this.didExceedMaxLines = full.getLineCount() > lines;
    }

    /** Draws the text on canvas at the origin; a specified color (mask bit 1 clear; bit 0 is canvas) replaces the style's. */
    public static void paint(MultiParagraph paragraph, Canvas canvas, long color, Object shadow, Object decoration, Object drawStyle, int mask) {
        int previous = paragraph.intrinsics.paint.getColor();
        if ((mask & 2) == 0 && Colors.isSpecified(color)) {
            paragraph.intrinsics.paint.setColor(Colors.toArgb(color));
        }
        paragraph.layout.draw(canvas);
        paragraph.intrinsics.paint.setColor(previous);
    }
}
