/*
 * Two-argument callback that re-invokes one of two composable functions with the arguments
 * captured at construction, choosing by kind. Kinds 0 and 1 both show the scan preview with
 * identical arguments. Any other kind, which the second constructor sets to 2, shows the card
 * image. The composer arrives as the first argument and is forwarded; the second argument is only
 * unboxed.
 */
package unnamed;

public final class ComposeLambdaDispatcher2 implements TwoArgFunction {
    public final float $density;
    public final byte kind;
    /**
     * Holds a ModifierChain for kinds 0 and 1 and a one-argument content function for kind 2;
     * invoke casts it according to kind.
     */
    public final Object $modifier;
    /**
     * Holds a ScanController for kinds 0 and 1 and a StateValue for kind 2.
     */
    public final Object $image;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitResult unit;
        switch (this.kind) {
            case 0:
                ((Integer) flagsArg).intValue();
                ScanPreviewKt.show((ScanController) this.$image, (ModifierChain) this.$modifier, this.$density, (UiComposer) composerArg, ChangedFlags.updateChangedFlags(9));
                unit = UnitResult.INSTANCE;
                break;
            case 1:
                ((Integer) flagsArg).intValue();
                ScanPreviewKt.show((ScanController) this.$image, (ModifierChain) this.$modifier, this.$density, (UiComposer) composerArg, ChangedFlags.updateChangedFlags(9));
                unit = UnitResult.INSTANCE;
                break;
            default:
                ((Integer) flagsArg).intValue();
                SearchScreensKt.showCardImage((StateValue) this.$image, this.$density, (OneArgFunction) this.$modifier, (UiComposer) composerArg, ChangedFlags.updateChangedFlags(385));
                unit = UnitResult.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * The changed argument is not stored; invoke passes fixed flags instead.
     */
    public ComposeLambdaDispatcher2(ScanController imageState, ModifierChain modifier, float density, int changed, byte kind) {
        this.kind = kind;
        this.$image = imageState;
        this.$modifier = modifier;
        this.$density = density;
    }

    public ComposeLambdaDispatcher2(StateValue image, float density, OneArgFunction content, int changed) {
        this.kind = 2;
        this.$image = image;
        this.$density = density;
        this.$modifier = content;
    }
}
