/*
 * Two-argument function whose invoke passes its stored modifier, progress and timeout, together
 * with the hb1 first argument and al5.b(1), to wt5.a and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProgressAction implements Function2 {
    public final z72 modifier;
    public final float progress;
    public final long timeoutMillis;

    public ProgressAction(final float progress, final int n, final long timeoutMillis, final z72 modifier) {
        this.modifier = modifier;
        this.progress = progress;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final hb1 composer = (hb1)o;
        ((Integer)o2).intValue();
        wt5.a(this.modifier, this.progress, this.timeoutMillis, composer, al5.b(1));
        return Unit.INSTANCE;
    }
}
