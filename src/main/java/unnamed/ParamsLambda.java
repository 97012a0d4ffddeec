/*
 * Captured-argument lambda that calls Scaffold.content again with the stored arguments and the
 * composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ParamsLambda implements Function2 {
    public final String $heroUrl;
    public final ModifierChain $on;
    public final long $picked;
    public final int $$changed;
    public final byte $kind;

    public ParamsLambda(String str, ModifierChain modifierChain, long j, int i, int i2) {
        this.$heroUrl = str;
        this.$on = modifierChain;
        this.$picked = j;
        this.$$changed = i;
        // Only the low 8 bits of i2 are kept.
        this.$kind = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; only its presence is checked, and its value is
        // ignored.
        hb1 composer = (hb1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before ChangedFlags.update; for example 6 becomes 7.
        int changed = ChangedFlags.update(this.$$changed | 1);
        Scaffold.content(this.$heroUrl, this.$on, this.$picked, composer, changed, this.$kind);

        return Unit.INSTANCE;
    }
}
