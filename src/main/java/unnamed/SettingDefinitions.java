package unnamed;

/**
 * The settings catalogue (SettingsFactory kind 18): every Option, grouped by section, built once.
 */
public final class SettingDefinitions {
    public static final LazyValue all = new LazyValue(new SettingsFactory((byte) 18));

    private SettingDefinitions() {
    }
}
