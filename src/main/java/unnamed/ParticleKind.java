/*
 * Holds the app's colours as static packed longs made by Colors.of, with many aliases that reuse a
 * small set of base colours. Two lookups map a rarity or finish string to one of those bases, and
 * PALETTE lists four of them as ColorValues. The private constructor keeps the class from being
 * instantiated, so everything is reached statically.
 */
package unnamed;

/**
 * The app's colors (packed like Compose colors, see Colors), a dark theme: the names the screens
 * use, several names sharing one role.
 */
public final class ParticleKind {
    /**
     * Each base colour is written as ARGB hex with full alpha (0xFF) and converted once, at class
     * initialisation, into the packed form.
     */
    public static final long BACKGROUND = Colors.of(0xFF0E1013);
    public static final long SURFACE = Colors.of(0xFF181B20);
    public static final long PANEL = Colors.of(0xFF1F232A);
    public static final long BORDER = Colors.of(0xFF2E333B);
    public static final long TEXT = Colors.of(0xFFE8EAED);
    public static final long TEXT_2 = Colors.of(0xFFA9AFB8);
    public static final long TEXT_3 = Colors.of(0xFF7A808A);
    public static final long TEXT_4 = Colors.of(0xFF5A606A);
    public static final long ACCENT = Colors.of(0xFF5FD3A8);
    public static final long ON_ACCENT = Colors.of(0xFF08140F);
    public static final long ERROR = Colors.of(0xFFFF6B5E);
    public static final long WARNING = Colors.of(0xFFF2B84B);
    public static final long POSITIVE = Colors.of(0xFF6BD46B);
    public static final long LINK = Colors.of(0xFF7AB8FF);
    public static final long HIGHLIGHT = Colors.of(0xFF2A3A34);
    public static final long GLOW = Colors.of(0xFF9FF0D0);

    /**
     * Static fields initialise in text order, and a Colors.of call is not a compile-time constant,
     * so each alias must stay below the field it copies or it would read 0.
     */
    public static final long ACTION = ACCENT;
    public static final long BODY = TEXT;
    public static final long DEFAULT = BACKGROUND;
    public static final long Default = TEXT;
    public static final long DIVIDER = BORDER;
    public static final long GLOW_COLOR = GLOW;
    public static final long MUTED = TEXT_3;
    public static final long OUTLINE = BORDER;
    public static final long PRIMARY = TEXT;
    public static final long SECONDARY = TEXT_2;
    public static final long SELECTED = HIGHLIGHT;
    public static final long SUBTLE = TEXT_4;
    public static final long TEXT_HINT = TEXT_4;
    public static final long TEXT_MUTED = TEXT_3;
    public static final long TEXT_PRIMARY = TEXT;
    public static final long TEXT_SECONDARY = TEXT_2;
    public static final long accent = ACCENT;
    /**
     * This is the only alias with a value of its own: black with alpha 0xCC, which is 204/255,
     * about 80% opaque, so content behind it stays faintly visible.
     */
    public static final long backdrop = Colors.of(0xCC000000);
    public static final long background = BACKGROUND;
    public static final long border = BORDER;
    public static final long cursor = ACCENT;
    public static final long divider = BORDER;
    public static final long error = ERROR;
    public static final long featherColor = TEXT_2;
    public static final long glowColor = GLOW;
    public static final long highlight = HIGHLIGHT;
    public static final long iconColor = TEXT_2;
    public static final long k = TEXT_2;
    public static final long link = LINK;
    public static final long orbitColor = ACCENT;
    public static final long pointColor = GLOW;
    public static final long positive = POSITIVE;
    public static final long primaryText = TEXT;
    public static final long s = SURFACE;
    public static final long secondaryText = TEXT_2;
    public static final long surface = SURFACE;
    public static final long swayColor = TEXT_3;
    public static final long tertiaryText = TEXT_3;
    public static final long textColor = TEXT;
    public static final long textMuted = TEXT_3;
    public static final long textPrimary = TEXT;
    public static final long textSecondary = TEXT_2;
    public static final long textTertiary = TEXT_3;
    public static final long tint = ACCENT;
    public static final long warning = WARNING;

    /**
     * There are no instance members, so nothing is lost by never constructing one.
     */
    private ParticleKind() {
    }

    /** The colour a rarity is written in: mythic red, rare amber, uncommon secondary, others muted (as the analysis screen). */
    public static long forRarity(String rarity) {
        // The constant comes first in the equals call, so a null rarity matches nothing and falls
        // through to TEXT_3. Matching is case-sensitive, so "Mythic" or "RARE" also end up muted.
        if ("mythic".equals(rarity)) {
            return ERROR;
        }
        if ("rare".equals(rarity)) {
            return WARNING;
        }
        // Any string not matched above, including an empty one, gets TEXT_3.
        return "uncommon".equals(rarity) ? TEXT_2 : TEXT_3;
    }

    /** The aura's colors, in the order particles pick them. */
    public static final java.util.List<ColorValue> PALETTE = java.util.Arrays.asList(
            new ColorValue(ACCENT), new ColorValue(GLOW), new ColorValue(LINK), new ColorValue(WARNING));

    /** The colour a finish name is written in: foil in the accent colour, any other finish muted. */
    public static long colorFor(String finish) {
        // Unlike forRarity, this match ignores case, so "Foil" and "FOIL" also get ACCENT. A null
        // finish gets TEXT_3.
        return "foil".equalsIgnoreCase(finish) ? ACCENT : TEXT_3;
    }
}
