package unnamed;

/**
 * The capture raster asked of the camera, serialized as "dev.jalrovex.core.CaptureRaster" with
 * its line count as the serial name.
 */
public enum Raster {
    HD720("720", 1280, 720, "720p"),
    HD1080("1080", 1920, 1080, "1080p"),
    UHD4K("2160", 3840, 2160, "4K");

    public static final Companion Companion = new Companion();

    public final String id;
    public final int width;
    public final int height;
    public final String label;

    Raster(String id, int width, int height, String label) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /** The label shown for this raster, e.g. "1080p". */
    public String label() {
        return label;
    }

    public static final class Companion {
        private static final LazyValue serializer = Lazies.create(LazyMode.PUBLICATION, (Composable) () ->
                EnumSerializer.describe("dev.jalrovex.core.CaptureRaster", Raster.values(), new String[]{"720", "1080", "2160"}, new java.lang.annotation.Annotation[3][]));

        public final Codec2 serializer() {
            return (Codec2) serializer.getValue();
        }
    }
}
