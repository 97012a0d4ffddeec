/*
 * Lists the four panel tabs, and their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum PanelTab {
    LIST,
    DIAGNOSTICS,
    AURA,
    HAPTICS;
}
