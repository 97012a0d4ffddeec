/*
 * Function2 that ignores its second argument and calls mq.a with the scope cast to ModifierChain,
 * the composer, and al5.b applied to the mask with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScopedInvoker implements Function2 {
    public final z72 scope;
    public final byte mask;

    public ScopedInvoker(z72 scope, int maskBits) {
        this.scope = scope;
        this.mask = (byte) maskBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        hb1 composer = (hb1) composerArg;
        int flags = al5.b(this.mask | 1);
        mq.a((ModifierChain) this.scope, composer, flags);
        return Unit.INSTANCE;
    }
}
