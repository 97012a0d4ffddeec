/*
 * Restart callback that replays a call to ComposeHelpers.render. It passes the state, description,
 * modifier, colors, shape, density and content captured by the constructor, plus the composer
 * taken from its first argument.
 */
package unnamed;

public final class ComposeWrapper implements TwoArgFunction {
    public final float $density;
    public final int $$changed;
    public final DensityHolder $content;
    public final byte $$default;
    public final HostState $state;
    public final ColorsHolder $card;
    public final ShapeHolder $shape;
    public final ModifierChain $modifier;
    public final String $contentDescription;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored changed mask gets its lowest bit set before updateChangedFlags, so the
        // replayed call always sees that bit; for example, 4 becomes 5.
        ComposeHelpers.render(this.$state, this.$contentDescription, this.$modifier, this.$card, this.$shape, this.$density, this.$content, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
        return UnitResult.INSTANCE;
    }

    public ComposeWrapper(HostState hostState, String contentDescription, ModifierChain modifierChain, ColorsHolder colorsHolder, ShapeHolder shapeHolder, float density, DensityHolder densityHolder, int changed, int defaults) {
        this.$state = hostState;
        this.$contentDescription = contentDescription;
        this.$modifier = modifierChain;
        this.$card = colorsHolder;
        this.$shape = shapeHolder;
        this.$density = density;
        this.$content = densityHolder;
        this.$$changed = changed;
        // The defaults mask is narrowed to a byte, so only its low eight bits survive; 0x105 is
        // kept as 5.
        this.$$default = (byte) defaults;
    }
}
