/*
 * Lists the card effects, each with a serial id and a display label; fromId maps an id back to its
 * constant, and the companion's serializer encodes the same ids.
 */
package unnamed;

/**
 * The effect drawn over cards the camera finds, serialized as "dev.jalrovex.core.CardAuraStyle";
 * id is the serial name. Corners is the default.
 */
public enum AuraStyle {
    OFF("off", "Off"),
    AURORA("aurora", "Aurora"),
    SHEEN("sheen", "Sheen"),
    COMET("comet", "Comet"),
    SONAR("sonar", "Sonar"),
    PRISM("prism", "Prism"),
    RIM("rim", "Rim light"),
    FLOAT("float", "Lift"),
    MIST("mist", "Mist"),
    EMBER("ember", "Embers"),
    CORNERS("corners", "Corners");

    public static final Companion Companion = new Companion();
    public static final AuraStyle DEFAULT = CORNERS;
    /** The style the effects page previews first. */
    public static final AuraStyle DEFAULT_STYLE = CORNERS;

    public final String id;
    public final String label;

    AuraStyle(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /**
     * Linear scan; an unknown or null id gives null, not DEFAULT, so the caller picks the
     * fallback.
     */
    public static AuraStyle fromId(String id) {
        for (AuraStyle style : values()) {
            if (style.id.equals(id)) {
                return style;
            }
        }
        return null;
    }

    public static final class Companion {
        /**
         * Built on the first serializer() call; the names array and the 11 annotation slots line
         * up with values() by position, so a new constant needs its id added here in the same
         * place.
         */
        private static final LazyValue serializer = Lazies.create(LazyMode.PUBLICATION, (Composable) () ->
                EnumSerializer.describe("dev.jalrovex.core.CardAuraStyle", AuraStyle.values(), new String[]{"off", "aurora", "sheen", "comet", "sonar", "prism", "rim", "float", "mist", "ember", "corners"}, new java.lang.annotation.Annotation[11][]));

        public final Codec2 serializer() {
            return (Codec2) serializer.getValue();
        }
    }
}
