/*
 * A text span that draws nothing and records the paint's font metrics when its size is measured.
 * getSize sets laidOut, which checkLaidOut requires, and fills fontMetrics, which getFontMetrics
 * requires.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Reached only before getSize has stored metrics.
        Floats.throwUninitialized("fontMetrics");
        throw null;
    }

    public final int checkLaidOut() {
        if (!this.laidOut) {
            Preconditions.fail("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // laidOut is set before the metrics check, so it stays true even if that check fails.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        boolean z = false;
        // Descent must be strictly greater than ascent; equal values also fail.
        if (getFontMetrics().descent > getFontMetrics().ascent) {
            z = true;
        }
        if (!z) {
            Preconditions.failRequirement("Invalid fontMetrics: line height can not be negative.");
        }
        throw null;
    }
}
