/*
 * Fixed configuration for metering-repeating capture. The constructor fills a mutable config with
 * the default target format, the name "MeteringRepeating" and the METERING_REPEATING capture type,
 * and getConfig returns that same instance.
 */
package unnamed;

public final class MeteringRepeatingConfig implements ConfigOptions, ConfigProvider {
    public final MutableConfig config;

    public MeteringRepeatingConfig() {
        MutableConfig mutableConfigCreate = MutableConfig.create();
        mutableConfigCreate.insert(ConfigOptions.TARGET_FORMAT, DefaultValues.DEFAULT_FORMAT);
        mutableConfigCreate.insert(ConfigNames.CONFIG_NAME, "MeteringRepeating");
        mutableConfigCreate.insert(ConfigOptions.CAPTURE_TYPE, CaptureType.METERING_REPEATING);
        this.config = mutableConfigCreate;
    }

    @Override
    public final int getInputFormat() {
        // This is a constant and is not read from config.
        return 34;
    }

    @Override
    public final CaptureType getCaptureType() {
        return CaptureType.METERING_REPEATING;
    }

    @Override
    public final Token getConfig() {
        return this.config;
    }
}
