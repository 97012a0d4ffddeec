/*
 * Describes one output stream: format, resolution, image count, name and optional mirror, aspect,
 * rotation and stream-use settings. All fields are final except extras.
 */
package unnamed;

import android.util.Size;

public final class OutputConfig {
    public final MirrorMode sensorConfig;
    public final AspectConfig aspectConfig;
    public final RotationConfig rotationConfig;
    public final int format;
    public final Size resolution;
    public final int maxImages;
    public final String name;
    public final StreamFormat pixelFormat;
    public final StreamUseHint mirrorConfig;

    public Node extras;

    public OutputConfig(int format, int maxImages, StreamFormat pixelFormat, AspectConfig aspectConfig, MirrorMode sensorConfig, RotationConfig rotationConfig, StreamUseHint mirrorConfig, Size resolution, String name) {
        // Only resolution and name are null-checked here; getClass() throws NullPointerException
        // when either one is null.
        resolution.getClass();
        name.getClass();

        this.format = format;
        this.resolution = resolution;
        this.maxImages = maxImages;
        this.name = name;

        this.sensorConfig = sensorConfig;
        this.aspectConfig = aspectConfig;
        this.rotationConfig = rotationConfig;

        this.pixelFormat = pixelFormat;
        this.mirrorConfig = mirrorConfig;
    }

    public final boolean needsReprocessing() {
        // True if either config is null, if rotationConfig.value equals 0, 1 or 3, or if
        // mirrorConfig.value equals 0 or 1. For example, rotation 2 with mirror 2 gives false.
        return rotationConfig == null
                || RotationConfig.valuesEqual(rotationConfig.value, 0L)
                || RotationConfig.valuesEqual(rotationConfig.value, 1L)
                || RotationConfig.valuesEqual(rotationConfig.value, 3L)
                || mirrorConfig == null
                || StreamUseHint.areEqual(mirrorConfig.value, 0L)
                || StreamUseHint.areEqual(mirrorConfig.value, 1L);
    }

    @Override
    public final String toString() {
        // Only format is passed to CoreUtils.prefixed, so the other fields do not affect this
        // text.
        return CoreUtils.prefixed(format, "Output-");
    }
}
