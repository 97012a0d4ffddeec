package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Animation jobs by kind; 2 runs the vibration preview's flash once: from 0 back to 1 over 900 ms. */
public final class FlashJob implements Function2<Object, Object, Object> {
    public static final long DURATION_MS = 900L;
    public final FloatAnimatable flash;
    public final Object completion;
    public final byte kind;

    public FlashJob(FloatAnimatable flash, Object completion, byte kind) {
        this.flash = flash;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        flash.snapTo(0f);
        flash.animateTo(1f, DURATION_MS);
        return Unit.INSTANCE;
    }
}
