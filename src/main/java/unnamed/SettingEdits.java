package unnamed;

/**
 * Applies a value given to a settings control: a Boolean for a switch, the chosen value text for
 * a list, a Number for a slider. Returns the changed copy of settings.
 */
public abstract class SettingEdits {
    public static ScanSettings apply(SettingValue control, ScanSettings settings, Object value) {
        if (control instanceof BooleanSetting) {
            return (ScanSettings) ((BooleanSetting) control).write.invoke(settings, (Boolean) value);
        }
        if (control instanceof PipelineState) {
            return (ScanSettings) ((PipelineState) control).options.invoke(settings, String.valueOf(value));
        }
        if (control instanceof SliderSetting) {
            SliderSetting slider = (SliderSetting) control;
            double v = slider.range.coerce(((Number) value).doubleValue());
            return (ScanSettings) slider.write.invoke(settings, Double.valueOf(v));
        }
        throw new IllegalArgumentException("not a settings control: " + control);
    }

    /** The option of the catalogue whose key is given, or null. */
    public static Option option(String key) {
        for (Object item : (java.util.List) SettingDefinitions.all.getValue()) {
            if (((Option) item).key.equals(key)) {
                return (Option) item;
            }
        }
        return null;
    }
}
