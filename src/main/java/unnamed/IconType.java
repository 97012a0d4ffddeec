package unnamed;

/**
 * The app's drawn glyphs, in the order IconDrawFunction draws them by ordinal: sliders, card,
 * flashlight off and on, mountain, macro flower, check, close, chevrons left and right. Drawn with
 * Glyphs.draw (IconView / Icons under other names).
 */
public enum IconType {
    TUNE,
    CARD,
    FLASHLIGHT,
    FLASHLIGHT_ON,
    MOUNTAIN,
    MACRO,
    CHECK,
    CLOSE,
    CHEVRON_LEFT,
    CHEVRON_RIGHT
}
