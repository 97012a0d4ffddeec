/*
 * Helpers for text layout and camera codes. createStaticLayout checks its int arguments, then sets
 * every option on a StaticLayout.Builder, adding newer options only on API levels that have them.
 * isSupportedMode accepts a fixed set of mode numbers, and toCameraErrorCode maps a raw code to a
 * qk code.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class StaticLayoutFactory {
    public static StaticLayout createStaticLayout(final CharSequence charSequence, final TextPaint textPaint, final int width, final int end, final TextDirectionHeuristic textDirectionHeuristic, final Layout.Alignment alignment, final int maxLines, final TextUtils.TruncateAt truncateAt, final int ellipsizedWidth, final int justificationMode, final boolean includePad, final int breakStrategy, final int lineBreakStyle, final int lineBreakWordStyle, final int hyphenationFrequency) {
        if (end < 0) {
            Preconditions.illegalArgument("invalid start value");
        }
        final int length = charSequence.length();
        // The text runs from index 0 to end, so end must lie in 0..length; for text of length 10,
        // end 10 passes and end 11 fails.
        if (end < 0 || end > length) {
            Preconditions.illegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            Preconditions.illegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            Preconditions.illegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Preconditions.illegalArgument("invalid ellipsizedWidth value");
        }
        final StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        obtain.setTextDirection(textDirectionHeuristic);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(truncateAt);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed at no extra space with a multiplier of 1, and indents are cleared,
        // whatever the other arguments are.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePad);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents((int[])null, (int[])null);
        obtain.setJustificationMode(justificationMode);
        obtain.setUseLineSpacingFromFallbacks(true);
        // Below API 33, lineBreakStyle and lineBreakWordStyle have no effect.
        if (Build.VERSION.SDK_INT >= 33) {
            AndroidApiHelper.setLineBreakStyle2(obtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (Build.VERSION.SDK_INT >= 35) {
            CompatApi.disableBoundsForWidth(obtain);
        }
        return obtain.build();
    }

    public static boolean isSupportedMode(final int n) {
        // True only for 1, 2, 4 and 6, so for example 3 gives false.
        return n == 6 || n == 1 || n == 2 || n == 4;
    }

    public static qk toCameraErrorCode(final int n) {
        // Code 6 is the default and is kept for 0, 5, 7, 8, 11, 12 and 13; 1 and 6 map to 2, 2 to
        // 1, 3 to 5, 4 to 3, 9 to 4 and 10 to 7.
        int code = 6;
        switch (n) {
            case 0:
            case 5:
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
                break;
            case 1:
            case 6:
                code = 2;
                break;
            case 2:
                code = 1;
                break;
            case 3:
                code = 5;
                break;
            case 4:
                code = 3;
                break;
            case 9:
                code = 4;
                break;
            case 10:
                code = 7;
                break;
            default:
                // Any other value is passed to zy0.g, and null is returned.
                zy0.g(new CameraError(n), "Unexpected CameraError: ");
                return null;
        }
        return new qk(code);
    }
}
