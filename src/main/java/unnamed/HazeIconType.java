package unnamed;

/**
 * The app's line icons, drawn with a stroke a given fraction of their size, in the order
 * HazeDrawAction draws them by ordinal: info (outlined and filled), up-down chevrons, search,
 * share, delete, phone muted and phone vibrating. Drawn with UiKit.icon.
 */
public enum HazeIconType {
    INFO,
    INFO_FILLED,
    UP_DOWN,
    SEARCH,
    SHARE,
    DELETE,
    PHONE_MUTED,
    PHONE_WAVES
}
