package unnamed;

/**
 * An option chosen from a list of (value, label) pairs; see PipelineState for its members.
 */
public abstract class SettingsChoice extends SettingValue {
}
