package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The detector's square input raster, serialized as "dev.jalrovex.core.DetectorSize" with the pixel
 * count as the serial name. size is that count as text (model files are named after it).
 */
public enum InputSize {
    S320("320"),
    S416("416"),
    S640("640");

    public static final Companion Companion = new Companion();
    /** Every size, in ordinal order. */
    public static final List<InputSize> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String size;
    public final int px;
    /** The name shown in logs and benchmarks: the pixel count. */
    public final String name;
    /** The id analytics and the boot log report the detector under: its serial name. */
    public final String id;

    InputSize(String size) {
        this.size = size;
        this.px = Integer.parseInt(size);
        this.name = size;
        this.id = size;
    }

    public static final class Companion {
        private static final LazyValue serializer = Lazies.create(LazyMode.PUBLICATION, (Composable) () ->
                EnumSerializer.describe("dev.jalrovex.core.DetectorSize", InputSize.values(), new String[]{"320", "416", "640"}, new java.lang.annotation.Annotation[3][]));

        public final Codec2 serializer() {
            return (Codec2) serializer.getValue();
        }
    }
}
