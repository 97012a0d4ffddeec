package unnamed;

/**
 * The base of the list-choice option (PipelineState): the choices are (value, label) pairs, the
 * callback gives the current value's text and options writes a chosen one.
 */
public abstract class BaseState extends SettingsChoice {
}
