package unnamed;

import android.util.Size;

/** Options of use cases that output images (ImageOutputConfig), and their check. */
public final class ImageOutputConfig {
    /** SizeSelector: how the stream size is chosen. */
    public static final ConfigOption RESOLUTION_KEY = new ConfigOption("camerax.core.imageOutput.resolutionSelector", SizeSelector.class);
    /** Size: the resolution used when no other resolution is asked for. */
    public static final ConfigOption RESOLUTION = new ConfigOption("camerax.core.imageOutput.defaultResolution", Size.class);
    /** Integer: the target aspect ratio (0 is 4:3, 1 is 16:9). */
    public static final ConfigOption TARGET_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    /** Integer: 0 mirror off, 1 mirror on, 2 mirror front cameras only. */
    public static final ConfigOption MIRROR_MODE_KEY = new ConfigOption("camerax.core.imageOutput.mirrorMode", Integer.class);

    private ImageOutputConfig() {
    }

    /** Throws IllegalArgumentException when an output option holds a value of the wrong kind. */
    public static void validate(UseCaseConfig config) {
        Object selector = config.options.get(RESOLUTION_KEY);
        if (selector != null && !(selector instanceof SizeSelector)) {
            throw new IllegalArgumentException("resolution selector is " + selector.getClass().getName());
        }
        Object mirror = config.options.get(MIRROR_MODE_KEY);
        if (mirror != null && (!(mirror instanceof Integer) || (Integer) mirror < 0 || (Integer) mirror > 2)) {
            throw new IllegalArgumentException("mirror mode " + mirror + " is not 0, 1 or 2");
        }
        Object name = config.options.get(TargetOptions.NAME_KEY);
        if (name != null && !(name instanceof String)) {
            throw new IllegalArgumentException("target name is not a String");
        }
    }
}
