package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws a card effect (an AuraStyle) from a timeline's particles: ParticleDrawer's three passes in turn. */
public final class CardRenderer {
    private CardRenderer() {
    }

    /** The effect over the modifier's box (the card effects page passes false for flag; it is not read here). */
    public static void render(EffectTimeline timeline, AuraStyle style, UiModifier modifier, boolean flag, Composer composer, int changed, int defaults) {
        Function1<Object, Object> draw = scope -> {
            // each step of the timeline draws again
            timeline.frames.getLongValue();
            for (byte pass = 0; pass < 3; pass++) {
                new ParticleDrawer(timeline.emitter, style, pass).invoke(scope);
            }
            return Unit.INSTANCE;
        };
        lq5.a(0, draw, composer, modifier);
    }

    /** The scan screen's effect (an emitter TaggedLambda kind 1 moves onto the detected quad) over the modifier's box. */
    public static void render(ParticleEmitter emitter, AuraStyle style, UiModifier modifier, Composer composer) {
        Function1<Object, Object> draw = scope -> {
            for (byte pass = 0; pass < 3; pass++) {
                new ParticleDrawer(emitter, style, pass).invoke(scope);
            }
            return Unit.INSTANCE;
        };
        lq5.a(0, new DispatchingLambda(emitter, draw, (byte) 12), composer, modifier);
    }
}
