/*
 * Immutable pair of a dq2 settings value and an enabled flag taken from an int, where any nonzero
 * value means true.
 */
package unnamed;

public final class ToggleState {
    public final boolean enabled;
    public final dq2 settings;

    public ToggleState(final int enabled, final dq2 settings) {
        this.enabled = enabled != 0;
        this.settings = settings;
    }
}
