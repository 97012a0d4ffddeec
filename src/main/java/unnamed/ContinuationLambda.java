package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Suspend lambdas merged into one class (scope, continuation); kind picks the body.
 * Kind 8 is the scan-flash ring's launched effect (first: the ScanFlashEvent, second: the ring's
 * Density2, third: its Indicator): a flash newer than the one the ring was first composed with
 * starts from the event's quad in its window's frame, shows, and is stepped about every frame
 * (16 ms) by DispatchLambda kind 15 until that reports the flash over; then it hides.
 */
public final class ContinuationLambda extends no3 implements Function2<Object, Object, Object> {
    public static final long FRAME_MS = 16L;

    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private int label;
    private DispatchLambda frameStep;
    private double startedAt;

    public ContinuationLambda(Object first, Object second, Object third, mg0 completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new ContinuationLambda(first, second, third, completion, kind);
    }

    /** Runs a fresh copy under the caller's continuation (a kotlinx one is bridged). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        mg0 completion = continuation instanceof mg0 ? (mg0) continuation
                : new ContinuationBridge((Continuation<Object>) continuation);
        return ((no3) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 8:
                return flash(result);
            default:
                throw new IllegalStateException("ContinuationLambda kind " + kind + " has no body here");
        }
    }

    private Object flash(Object result) {
        ScanFlashEvent event = (ScanFlashEvent) first;
        Density2 tracker = (Density2) second;
        if (label == 0) {
            sl5.d(result);
            // The ring remembers the id of the event it was first composed with: that flash is old.
            if (event == null || event.id == tracker.id) {
                return Unit.INSTANCE;
            }
            WindowRect window = event.window;
            tracker.frame = new Frame(Math.round(window.right - window.left));
            tracker.quad = event.quad.clone();
            tracker.spring = new SpringSolver();
            startedAt = Clock.now();
            tracker.startTime = startedAt;
            tracker.lastTime = startedAt;
            tracker.enabled.setValue(Boolean.TRUE);
            frameStep = new DispatchLambda(tracker, ((Indicator) third).source, (byte) 15);
            label = 1;
        } else {
            try {
                sl5.d(result);
            } catch (Throwable failure) {
                // Cancelled (the ring left, or a newer flash restarted the effect): hide this flash,
                // unless a newer one has already taken the ring over.
                if (tracker.startTime == startedAt) {
                    tracker.enabled.setValue(Boolean.FALSE);
                }
                throw failure;
            }
        }
        while ((Boolean) frameStep.invoke(Long.valueOf((long) Clock.now()))) {
            Object delayed = DelayKt.delay(FRAME_MS, new ContinuationBridge(this));
            if (delayed == wh0.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
        tracker.enabled.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
