package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * Shared body of small launched effects; the kind selects which runs. Kind 7 drives an animated
 * phase (PhaseState): while the effect lives, the phase is the seconds since it started, moved
 * on about every frame (16 ms).
 */
public final class EffectLambda extends SuspendBlock {
    public static final long FRAME_MS = 16L;

    public final Object target;
    public final byte kind;
    private long startNanos;
    private int label;

    public EffectLambda(Object target, mg0 completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new EffectLambda(target, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        switch (kind) {
            case 7: {
                PhaseState phase = (PhaseState) target;
                if (label == 0) {
                    startNanos = System.nanoTime();
                    label = 1;
                }
                while (true) {
                    phase.setValue((System.nanoTime() - startNanos) / 1.0E9d);
                    Object delayed = DelayKt.delay(FRAME_MS, new ContinuationBridge(this));
                    if (delayed == wh0.COROUTINE_SUSPENDED) {
                        return delayed;
                    }
                }
            }
            default:
                throw new IllegalStateException("EffectLambda kind " + kind + " has no body here");
        }
    }
}
