package unnamed;

/**
 * The control behind one settings option: a switch (BooleanSetting), a list of choices
 * (SettingsChoice) or a slider (SliderSetting). Each reads its value from a ScanSettings and
 * writes a changed copy (SettingEdits.apply).
 */
public abstract class SettingValue extends OptionValue {
}
