package unnamed;

/**
 * The control of a settings option, under the name the value formatter uses; see SettingValue.
 */
public abstract class OptionValue {
}
