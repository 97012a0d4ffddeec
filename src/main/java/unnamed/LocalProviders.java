package unnamed;

/** Modifier.background(color, shape) under the holder name some composables use. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static ModifierChain of(UiModifier modifier, long color, UiShape shape) {
        return ModifierOps.background(modifier, color, shape);
    }
}
