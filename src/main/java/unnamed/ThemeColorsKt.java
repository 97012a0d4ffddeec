/*
 * Composable helpers around a composition local of cached values. One appends a cached-modifier
 * element to a modifier chain. The other reads the local and remembers a LocalValue built from its
 * three parts.
 */
package unnamed;

public abstract class ThemeColorsKt {
    public static final ModifierWrapper LocalCachedValues;

    public static final ModifierChain withCachedModifier(ModifierChain modifierChain) {
        return modifierChain.then(new CachedModifierElement());
    }

    public static final LocalValue rememberLocalValue(UiComposer composer) {
        composer.startReplaceableGroup(282942128);
        CachedValues cachedValues = (CachedValues) composer.consume(LocalCachedValues);
        if (cachedValues == null) {
            // The replaceable group is also closed on this early null return, so the group stack
            // stays balanced.
            composer.endGroup(false);
            return null;
        }
        boolean changed = composer.changed(cachedValues);
        Object rememberedValue = composer.rememberedValue();
        // The LocalValue is rebuilt only when the consumed values changed or nothing was
        // remembered yet; otherwise the earlier instance is reused across recompositions.
        if (changed || rememberedValue == EmptyMarker.INSTANCE) {
            rememberedValue = new LocalValue(cachedValues.first, cachedValues.second, cachedValues.third);
            composer.updateRememberedValue(rememberedValue);
        }
        LocalValue localValue = (LocalValue) rememberedValue;
        composer.endGroup(false);
        return localValue;
    }

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 2);
        LocalCachedValues = new ModifierWrapper(factory);
    }
}
