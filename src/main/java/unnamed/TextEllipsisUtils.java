/*
 * Helpers that append binding elements to a ModifierChain and measure how far an ellipsized Layout
 * line must shift so that its ellipsis fits the layout width. Both offset functions return 0
 * unless the line has ellipsized characters and the direction-specific overflow check holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Paint;
import android.text.Layout;

public abstract class TextEllipsisUtils {
    /**
     * Each bind function appends one element wrapping the given function through then and returns
     * the result.
     */
    public static final ModifierChain bindFirst(ModifierChain modifierChain, Function1 insertionIndexHandler) {
        return modifierChain.then(new FirstBindingElement(insertionIndexHandler));
    }

    public static final ModifierChain bindSecond(ModifierChain modifierChain, Function1 index) {
        return modifierChain.then(new SecondBindingElement(index));
    }

    public static final ModifierChain bindThird(ModifierChain modifierChain, Function1 packedValueRange) {
        return modifierChain.then(new ThirdBindingElement(packedValueRange));
    }

    public static final float ellipsisStartOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = TextMetricsCalculator.THREAD_WORD_PADDING_MEASUREMENTS;
        float thisThreadTextWidthCalculator = 0.0f;
        // Applies only to left-to-right paragraphs whose line starts left of zero. For example,
        // with lineLeft -20 and width 100, an 80 span up to the ellipsis plus a 10-wide ellipsis
        // gives f 90, so the result is 20 + 10 = 30, or 20 + 5 = 25 when centered.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            float measureText = paint.measureText("\u2026");
            int lineStart = layout.getLineStart(i);
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float f = measureText + primaryHorizontal;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            if (paragraphAlignment == alignment) {
                thisThreadTextWidthCalculator = Math.abs(lineLeft) + ((layout.getWidth() - f) / 2.0f);
            } else {
                thisThreadTextWidthCalculator = Math.abs(lineLeft) + (layout.getWidth() - f);
            }
        }
        return thisThreadTextWidthCalculator;
    }

    public static final float ellipsisEndOffset(Layout layout, int i, Paint paint) {
        float lineWidth;
        float paragraphDirection;
        float f = 0.0f;
        ThreadLocal threadLocal = TextMetricsCalculator.THREAD_WORD_PADDING_MEASUREMENTS;
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection2 = layout.getParagraphDirection(i);
            // Applies only to right-to-left paragraphs whose line extends past the layout width.
            // For example, width 100, lineRight 120, ellipsis start at x 50 and an ellipsis 10
            // wide give 80, so the result is -20 - 20 = -40, or -20 - 10 = -30 when centered.
            if (paragraphDirection2 == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                float lineRight = layout.getLineRight(i) - primaryHorizontal;
                float measureText = paint.measureText("\u2026") + lineRight;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
                if (paragraphAlignment == alignment) {
                    lineWidth = layout.getWidth() - layout.getLineRight(i);
                    paragraphDirection = (layout.getWidth() - measureText) / 2.0f;
                } else {
                    lineWidth = layout.getWidth() - layout.getLineRight(i);
                    paragraphDirection = layout.getWidth() - measureText;
                }
                f = lineWidth - paragraphDirection;
            }
        }
        return f;
    }
}
