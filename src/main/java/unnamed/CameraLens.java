package unnamed;

/**
 * The lens picked in Settings, serialized as "dev.jalrovex.core.CameraLens"; id is the serial
 * name and the value of the settings choice, label its text. ALL is the phone's virtual camera
 * whatever the rate (the camera code calls that preference MACRO).
 */
public enum CameraLens {
    AUTO("auto", "Automatic"),
    ALL("all", "All lenses"),
    WIDE("wide", "Main"),
    ULTRA_WIDE("ultraWide", "Ultra-wide"),
    TELEPHOTO("telephoto", "Telephoto");

    public static final Companion Companion = new Companion();
    /** Every choice, in the order Settings lists them. */
    public static final LensList LENSES = new LensList(values());

    public final String id;
    public final String label;

    CameraLens(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /** The lens's name inside a sentence ("this phone has no ... lens"). */
    public String getDisplayName() {
        return this == ALL ? "multi-camera" : label;
    }

    /** The lens whose id is given, or null. */
    public static CameraLens fromId(String id) {
        for (CameraLens lens : values()) {
            if (lens.id.equals(id)) {
                return lens;
            }
        }
        return null;
    }

    public static final class Companion {
        private static final LazyValue serializer = Lazies.create(LazyMode.PUBLICATION, (Composable) () ->
                EnumSerializer.describe("dev.jalrovex.core.CameraLens", CameraLens.values(), new String[]{"auto", "all", "wide", "ultraWide", "telephoto"}, new java.lang.annotation.Annotation[5][]));

        public final Codec2 serializer() {
            return (Codec2) serializer.getValue();
        }
    }
}
