/*
 * Keeps all seven arguments of one progressBox call, assigned as given. invoke replays that call
 * using the composer it receives as its first argument. The second argument is ignored, and the
 * result is always Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one progressBox call so that call can be repeated with a new composer.
 */
public final class ProgressBoxLambda implements Function2 {
    public final float size;
    public final Style style;
    public final z72 modifier;
    public final long color;
    public final xb0 content;
    public final int flags;
    public final int defaults;

    public ProgressBoxLambda(float size, Style style, z72 modifier, long color, xb0 content, int flags, int defaults) {
        this.size = size;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags get bit 0 set before ChangedFlags.changed runs, so every replay passes
        // a changed value with that bit on. defaults is passed through unchanged.
        TextHelpersKt.progressBox(this.size, this.style, this.modifier, this.color, this.content, (hb1) obj,
                ChangedFlags.changed(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
