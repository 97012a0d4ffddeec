package unnamed;

/** rememberCoroutineScope's scope under the holder name the export screen uses (see EffectSupport.createScope). */
public final class Materializer {
    private Materializer() {
    }

    /** A coroutine scope on the main thread, cancelled when the remembered value leaves the composition. */
    public static TaskScope rememberScope(Composer composer) {
        return EffectSupport.createScope(composer);
    }

    /** materializeModifier: the modifier with its composed parts resolved for this place. */
    public static ModifierChain materialize(Composer composer, UiModifier modifier) {
        return QualifiersHelper.materialize(composer, modifier);
    }
}
