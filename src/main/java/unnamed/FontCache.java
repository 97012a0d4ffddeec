/*
 * Builds text-style objects (mv3) for the bundled variable font. One font family is cached for
 * each weight and axis-value pair in a concurrent map. The public factories turn a y71 weight and
 * mask flags into a numeric weight and an extra line height, then delegate to buildTextStyle;
 * several methods only forward to others under other names.
 */
package unnamed;

import dev.jalrovex.app.R;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class FontCache {
    public static final FontCache INSTANCE = new FontCache();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Maps a weight object to a numeric weight. Values of 200 or less give 200, X gives 300, Z
     * gives 400, and 600 or more gives 500. Anything else gives 350 below size 15 and 300 from
     * size 15 up; for example T=500 at size 12 gives 350.
     */
    public static int weightFor(y71 fontWeight, float fontSize) {
        int result;
        int weight = fontWeight.T;
        if (weight <= 200) {
            return 200;
        }

        if (fontWeight.equals(y71.X)) {
            result = 300;
        } else {
            if (fontWeight.equals(y71.Z)) {
                return 400;
            }
            if (weight >= 600) {
                return 500;
            }
            result = fontSize < 15.0f ? 350 : 300;
        }
        return result;
    }

    /**
     * Uses the default family at a fixed size of 11. The weight stays Y if given Y and becomes Z
     * for any other value.
     */
    public static mv3 createTextStyle(y71 fontWeight) {
        fontWeight.getClass();
        a71 fontFamily = DefaultFont.FAMILY;

        y71 fontWeight2 = fontWeight.equals(y71.Y) ? y71.Y : y71.Z;

        long fontSizeSp = TextUnits.pack(4294967296L, 11.0f);
        long letterSpacingSp = TextUnits.fromInt(0);

        long lineHeightSp = TextUnits.pack(4294967296L, 14.299999f);

        LineHeightConfig lineHeightConfig = new LineHeightConfig(0, LineAlignment.DEFAULT, 0);
        PlatformStyle platformStyle = new PlatformStyle();

        return new mv3(0L, fontSizeSp, fontWeight2, fontFamily, null, letterSpacingSp, 0, lineHeightSp, platformStyle, lineHeightConfig, 15073113);
    }

    /**
     * Bit 4 of i sets the extra line height to 0; otherwise it is 3. Letter spacing scales with
     * size, so size 20 gives -0.7. Weight is always derived from X, giving 300 unless X equals Z.
     */
    public static mv3 createDefaultTextStyle(int i, float fontSize) {
        y71 weight = y71.X;
        float spacing = (i & 4) != 0 ? 0.0f : 3.0f;
        weight.getClass();
        int weightInt = weight.equals(y71.Z) ? 400 : 300;

        return buildTextStyle(fontSize, weightInt, 100, false, fontSize * -0.035f, spacing);
    }

    /**
     * Reuses or creates the cached family for the weight and axis pair, then packs size, letter
     * spacing and line height into a new style.
     */
    public static mv3 buildTextStyle(
            float fontSize,
            int weightInt,
            int axisValue,
            boolean withFeatureSettings,
            float letterSpacingEm,
            float extraLineHeightSp) {
        // Font families are cached per weight and axis value combination.
        Integer cacheKey = weightInt * 1000 + axisValue;

        ConcurrentHashMap map = cache;
        Object typeface = map.get(cacheKey);

        if (typeface == null) {
            y71 weight = new y71(weightInt);

            // Weights outside 1 to 1000 are reported through Requirements.illegalArgument before
            // any family is built.
            if (!(1 <= weightInt && weightInt < 1001)) {
                Requirements.illegalArgument("'wght' value must be in [1, 1000]. Actual: " + weightInt);
            }

            u71 weightAxis = new WeightAxis(weightInt);
            u71 secondAxis = new IntAxisSetting("", axisValue);
            int geologicaRes = R.font.geologica;
            u71[] axes = {weightAxis, secondAxis};
            FontVariationSettings variations = new FontVariationSettings(axes);
            FontListItem geologicaItem = new FontListItem(geologicaRes, weight, variations);
            FontListItem[] items = {geologicaItem};

            a71 family = new a71(Objects.requireNonNull(Arrays.asList(items)));
            typeface = family;
            // If another thread stored a family for this key first, that one is used, so all
            // callers share a single instance per key.
            Object putIfAbsent = map.putIfAbsent(cacheKey, family);
            if (putIfAbsent != null)
                typeface = putIfAbsent;
        }

        TypefaceFamily font = (TypefaceFamily) typeface;
        y71 finalWeight = new y71(weightInt);
        long fontSizeSp = TextUnits.pack(4294967296L, fontSize);
        // true passes an empty feature string; false passes null.
        String featureSettings = withFeatureSettings ? "" : null;
        long letterSpacingSp = TextUnits.pack(4294967296L, letterSpacingEm);
        // Line height is 1.25 times the size plus the extra amount; size 16 with extra 3 gives 23.
        long lineHeightSp = TextUnits.pack(4294967296L, (fontSize * 1.25f) + extraLineHeightSp);

        LineHeightConfig lineHeightConfig = new LineHeightConfig(0, LineAlignment.DEFAULT, 0);
        PlatformStyle platformStyle = new PlatformStyle();

        return new mv3(0L, fontSizeSp, finalWeight, font, featureSettings, letterSpacingSp, 0, lineHeightSp, platformStyle, lineHeightConfig, 15073049);
    }

    /**
     * Mask bit 2 forces weight Z, and bit 8 zeroes the letterSpacing argument, which goes into
     * buildTextStyle's extra line height slot. Y maps to 350; any other weight goes through
     * weightFor. Feature settings are on and the axis value is 0.
     */
    public static mv3 createWeightedTextStyle(float fontSize, y71 weight, float letterSpacing, int mask) {
        if ((mask & 2) != 0) {
            weight = y71.Z;
        }
        float probePadding = (mask & 8) != 0 ? 0.0f : letterSpacing;

        weight.getClass();
        int weightInt = weight.equals(y71.Y) ? 350 : weightFor(weight, fontSize);
        return buildTextStyle(fontSize, weightInt, 0, true, 0.0f, probePadding);
    }

    /** The label style under the name LayoutUtils calls (createWeightedTextStyle). */
    public static mv3 style(float fontSize, y71 weight, float letterSpacing, int mask) {
        return createWeightedTextStyle(fontSize, weight, letterSpacing, mask);
    }

    /** The label style under its readable name (createWeightedTextStyle). */
    public static mv3 labelStyle(float fontSize, y71 weight, float letterSpacing, int mask) {
        return createWeightedTextStyle(fontSize, weight, letterSpacing, mask);
    }

    /** The body style under its readable name (createTextStyleForWeight). */
    public static mv3 bodyStyle(FontCache fontCache, float fontSize, y71 weight, float letterSpacing, int mask) {
        return createTextStyleForWeight(fontCache, fontSize, weight, letterSpacing, mask);
    }

    /**
     * Mask bit 2 forces weight Y and bit 8 zeroes the extra line height. The weight always goes
     * through weightFor, and feature settings are off.
     */
    public static mv3 createTextStyleForWeight(FontCache fontCache, float fontSize, y71 weight, float letterSpacing, int mask) {
        if ((mask & 2) != 0) {
            weight = y71.Y;
        }
        float probePadding = (mask & 8) != 0 ? 0.0f : letterSpacing;

        weight.getClass();
        int weightInt = weightFor(weight, fontSize);
        return buildTextStyle(fontSize, weightInt, 0, false, 0.0f, probePadding);
    }

    /** INSTANCE and the style factories under the names the review screens use. */
    public static final FontCache instance = INSTANCE;

    public static mv3 styleOf(int i, float fontSize) {
        return createDefaultTextStyle(i, fontSize);
    }

    public static mv3 styleFrom(FontCache fontCache, float fontSize, y71 weight, float letterSpacing, int mask) {
        return createTextStyleForWeight(fontCache, fontSize, weight, letterSpacing, mask);
    }

    /**
     * The third argument goes to buildTextStyle as the axis value and cache key, and the fourth
     * selects feature settings.
     */
    public static mv3 displayStyle(float fontSize, int weight, int lineHeightPercent, boolean trim, float letterSpacing, float padding) {
        return buildTextStyle(fontSize, weight, lineHeightPercent, trim, letterSpacing, padding);
    }
}
