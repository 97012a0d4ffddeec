package unnamed;

/** The option key a config's name goes under. */
public final class ConfigNames {
    public static final ConfigOption CONFIG_NAME = TargetOptions.NAME_KEY;

    private ConfigNames() {
    }
}
