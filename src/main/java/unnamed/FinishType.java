package unnamed;

/**
 * The finish a find is assumed to have, serialized as "dev.jalrovex.core.FinishSetting"; id is
 * the serial name.
 */
public enum FinishType {
    AUTO("auto", "Auto"),
    NONFOIL("nonfoil", "Non-foil"),
    FOIL("foil", "Foil");

    public static final Companion Companion = new Companion();

    public final String id;
    public final String label;
    /** The finish priced under this setting (the Callback of the same name). */
    public final Callback kind;

    FinishType(String id, String label) {
        this.id = id;
        this.label = label;
        this.kind = Callback.valueOf(name());
    }

    public static FinishType fromId(String id) {
        for (FinishType type : values()) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return null;
    }

    public static final class Companion {
        private static final LazyValue serializer = Lazies.create(LazyMode.PUBLICATION, (Composable) () ->
                EnumSerializer.describe("dev.jalrovex.core.FinishSetting", FinishType.values(), new String[]{"auto", "nonfoil", "foil"}, new java.lang.annotation.Annotation[3][]));

        public final Codec2 serializer() {
            return (Codec2) serializer.getValue();
        }
    }
}
