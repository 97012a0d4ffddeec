package unnamed;

/** Layout helpers under the holder name the scan screen uses. */
public final class Effects {
    private Effects() {
    }

    /** Box's measure policy (rememberBoxMeasurePolicy): children stacked, placed by alignment. */
    public static LayoutMeasurePolicy measurePolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** LaunchedEffect(key1, key2) { block }: block is a suspend lambda (scope, continuation). */
    public static void runEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        ComposeEffects.launched(composer, block, key1, key2);
    }

    /**
     * DisposableEffect(key) { effect }: effect runs when the place enters the composition (again
     * when key changes) and returns what runs when it leaves (a Function0 or Runnable).
     */
    public static void observe(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        ComposeEffects.disposable(composer, () -> effect.invoke(key), key);
    }

    /** Box's measure policy under the name the scan screen calls (see measurePolicy). */
    public static LayoutMeasurePolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box (Box(modifier)) under the names the review screens call: a divider line, an empty page. */
    public static void emptyBox(ModifierChain modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    public static void emptySlot(ModifierChain modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
