package unnamed;

/** Modifier.then under the holder name its callers use: outer followed by inner. */
public final class ModifierCombiner {
    private ModifierCombiner() {
    }

    public static ModifierChain combine(UiModifier outer, UiModifier inner) {
        return outer.then(inner);
    }
}
