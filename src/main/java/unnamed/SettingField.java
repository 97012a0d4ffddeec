package unnamed;

/**
 * One setting as the "settings" analytics event names it: the ScanSettings field name (the
 * catalogue option's key) and the option that reads it.
 */
public final class SettingField {
    public final String name;
    public final Option option;

    public SettingField(Option option) {
        this.name = option.key;
        this.option = option;
    }

    @Override
    public String toString() {
        return name;
    }
}
