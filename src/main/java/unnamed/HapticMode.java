package unnamed;

/**
 * The vibration on a find, serialized as "dev.jalrovex.core.HapticStyle"; id is the serial name.
 * By price is the default: Tap for an ordinary card, Ripple from 500 and Swell from 1000.
 */
public enum HapticMode {
    BY_PRICE("byPrice", "By price"),
    OFF("off", "Off"),
    TAP("tap", "Tap"),
    TICK("tick", "Tick"),
    DOUBLE("double", "Double"),
    RIPPLE("ripple", "Ripple"),
    THUD("thud", "Thud"),
    SWELL("swell", "Swell");

    public static final Companion Companion = new Companion();
    public static final HapticMode DEFAULT = BY_PRICE;

    public final String id;
    public final String label;

    HapticMode(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public static HapticMode fromId(String id) {
        for (HapticMode mode : values()) {
            if (mode.id.equals(id)) {
                return mode;
            }
        }
        return null;
    }

    public static final class Companion {
        private static final LazyValue serializer = Lazies.create(LazyMode.PUBLICATION, (Composable) () ->
                EnumSerializer.describe("dev.jalrovex.core.HapticStyle", HapticMode.values(), new String[]{"byPrice", "off", "tap", "tick", "double", "ripple", "thud", "swell"}, new java.lang.annotation.Annotation[8][]));

        public final Codec2 serializer() {
            return (Codec2) serializer.getValue();
        }
    }
}
