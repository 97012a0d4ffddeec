/*
 * Converts sizes between pixels, density units and font units, using the density and font scale
 * that the implementer supplies, and handles packed two-float sizes. Pixels are density times
 * units, so with density 2.0, toPx(3) gives 6 and toDpFromPx(6) gives 3.
 */
package unnamed;

public interface Density3 {
    float getDensity();

    float getFontScale();

    default float toPx(float f) {
        return getDensity() * f;
    }

    default float toDpFromPx(int i) {
        return i / getDensity();
    }

    default float toDpFromFloat(float f) {
        return f / getDensity();
    }

    default float toPxFromSp(long j) {
        // Only one unit type is accepted here; any other type makes Checks.check report the
        // Sp-only message.
        if (!UnitTypes.isEqual(UnitValues.getType(j), 4294967296L)) {
            Checks.check("Only Sp can convert to Px");
        }
        float[] fArr = FontScaling.fontSizes;
        // Below a font scale of 1.03 the conversion is linear; above it a curve from FontScaling
        // is used, falling back to linear when none exists for that scale.
        if (getFontScale() < 1.03f) {
            return UnitValues.getValue(j) * getFontScale();
        }
        ScaleCurve scaleCurve = FontScaling.forScale(getFontScale());
        if (scaleCurve == null) {
            return UnitValues.getValue(j) * getFontScale();
        }
        return scaleCurve.toPxValue(UnitValues.getValue(j));
    }

    default int roundToPx(float f) {
        float px = toPx(f);
        // Infinity of either sign maps to Integer.MAX_VALUE; NaN goes on to Math.round, which
        // yields 0.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default long toPxSize(long j) {
        if (j != 9205357640488583168L) {
            float f = toPx(Offsets.unpackX(j));
            float f1 = toPx(Offsets.unpackY(j));
            // x goes in the high 32 bits and y in the low 32 bits, as raw float bits; the one
            // special packed value checked above skips conversion.
            return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f1) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default float toPxFromSpSize(long j) {
        if (!UnitTypes.isEqual(UnitValues.getType(j), 4294967296L)) {
            Checks.check("Only Sp can convert to Px");
        }
        return toPx(toPxFromSp(j));
    }

    default long toSpFromDp(float f) {
        return toSp(toDpFromFloat(f));
    }

    default long toSp(float f) {
        float[] fArr = FontScaling.fontSizes;
        if (getFontScale() < 1.03f) {
            return TextUnits.pack(4294967296L, f / getFontScale());
        }
        ScaleCurve scaleCurve = FontScaling.forScale(getFontScale());
        return TextUnits.pack(4294967296L, scaleCurve != null ? scaleCurve.toSpValue(f) : f / getFontScale());
    }

    default long toDpSize(long j) {
        if (j != 9205357640488583168L) {
            return Utils.packSize(toDpFromFloat(Float.intBitsToFloat((int) (j >> 32))), toDpFromFloat(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }
}
