package unnamed;

import android.content.res.FontScaleConverter;

/**
 * Non-linear font scaling: from a font scale of 1.03 up, large text grows less than small text,
 * along the platform's curve for that scale (FontScaleConverter).
 */
public final class FontScaling {
    /** The text sizes (sp) the platform's curves are given at. */
    public static final float[] fontSizes = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    private FontScaling() {
    }

    /** The curve for the scale, or null where the scale is linear. */
    public static ScaleCurve forScale(float fontScale) {
        FontScaleConverter converter = FontScaleConverter.forScale(fontScale);
        return converter == null ? null : new ScaleCurve(converter);
    }
}
