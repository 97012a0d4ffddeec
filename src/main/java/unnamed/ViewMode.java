/*
 * Enumerates GRID, EXPORT, ANALYSIS and DETAIL. Their ordinals follow declaration order.
 */
package unnamed;

public enum ViewMode {
    GRID,
    EXPORT,
    ANALYSIS,
    DETAIL
}
