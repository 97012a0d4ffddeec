package unnamed;

import android.content.res.FontScaleConverter;

/** The platform's non-linear font scaling curve for one font scale: sp to dp and back. */
public final class ScaleCurve {
    public final FontScaleConverter converter;

    public ScaleCurve(FontScaleConverter converter) {
        this.converter = converter;
    }

    public float toPxValue(float sp) {
        return converter.convertSpToDp(sp);
    }

    public float toSpValue(float dp) {
        return converter.convertDpToSp(dp);
    }
}
