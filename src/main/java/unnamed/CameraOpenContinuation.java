/*
 * One coroutine body class serves three suspend lambdas, and the kind byte picks which one runs.
 * Kind 0 cancels a Flow, kind 1 reports a cancelled camera open and clears the owner's pending
 * request, and any other kind waits on an open request's latch. invoke uses create to build a
 * fresh instance bound to the caller's continuation, then runs invokeSuspend on it. invokeSuspend
 * always checks the incoming result with ResultHandler.check before it acts on target.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import android.util.Log;

public final class CameraOpenContinuation extends ContinuationImpl implements Function1 {
    public final byte kind;
    public final Object target;

    public CameraOpenContinuation(Object obj, Continuation continuation, byte b) {
        super(1, continuation);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        byte b = this.kind;
        Object obj = this.target;
        // Copying kind into the new instance keeps the same branch in invokeSuspend, and the cast
        // checks that target has the type that branch expects.
        switch (b) {
            case 0:
                return new CameraOpenContinuation((Flow) obj, continuation, b);
            case 1:
                return new CameraOpenContinuation((Owner) obj, continuation, b);
            default:
                return new CameraOpenContinuation((OpenRequest) obj, continuation, b);
        }
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.instance;
        Continuation continuation = (Continuation) obj;
        switch (b) {
            case 0:
                CameraOpenContinuation cameraOpenContinuation = (CameraOpenContinuation) create(continuation);
                unit = Unit.instance;
                cameraOpenContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                // Only kind 1 returns what the body returns, the CameraResult; the other kinds run
                // the body and then return Unit.
                return ((CameraOpenContinuation) create(continuation)).invokeSuspend(unit);
            default:
                CameraOpenContinuation cameraOpenContinuation2 = (CameraOpenContinuation) create(continuation);
                unit = Unit.instance;
                cameraOpenContinuation2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Unit unit = Unit.instance;
            Object obj2 = this.target;
            switch (b) {
                case 0:
                    ResultHandler.check(obj);
                    ((Flow) obj2).cancel();
                    return unit;
                case 1:
                    ResultHandler.check(obj);
                    Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
                    Owner owner = (Owner) obj2;
                    owner.pending = null;
                    // A cancelled open is reported as a result carrying error code 13 rather than
                    // as an exception.
                    return new CameraResult(null, new ErrorCode(13), 1);
                default:
                    ResultHandler.check(obj);
                    ((OpenRequest) obj2).latch.await();
                    return unit;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
