package unnamed;

import android.media.MediaFormat;

/** Picks the YUV-to-RGB conversion for a decoder's output from the formats' colour keys. */
public final class ColorConverters {
    private ColorConverters() {
    }

    /**
     * BT.709 (color-standard 1), BT.2020 (6) or BT.601 (anything else); full range when
     * color-range is 1, else limited. Keys missing from format are looked up in fallback.
     */
    public static YuvConverter create(MediaFormat format, MediaFormat fallback) {
        int standard = key(format, fallback, MediaFormat.KEY_COLOR_STANDARD, 2);
        int range = key(format, fallback, MediaFormat.KEY_COLOR_RANGE, 2);
        boolean limited = range != MediaFormat.COLOR_RANGE_FULL;
        if (standard == MediaFormat.COLOR_STANDARD_BT709) {
            return new YuvConverter(0.2126, 0.0722, limited);
        }
        if (standard == MediaFormat.COLOR_STANDARD_BT2020) {
            return new YuvConverter(0.2627, 0.0593, limited);
        }
        return new YuvConverter(0.299, 0.114, limited);
    }

    private static int key(MediaFormat format, MediaFormat fallback, String name, int otherwise) {
        if (format != null && format.containsKey(name)) {
            return format.getInteger(name);
        }
        if (fallback != null && fallback.containsKey(name)) {
            return fallback.getInteger(name);
        }
        return otherwise;
    }
}
