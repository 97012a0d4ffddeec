/*
 * Value object pairing the executor for camera work with an optional scheduler handler; the
 * executor and cameraExecutor fields always hold the same value. The first constructor takes a
 * dispatcher and a mask and leaves the handler null. The second requires both executor and handler
 * to be non-null. equals, hashCode and toString all depend on whether the handler is set.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor executor;
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(ExecutorDispatcher cameraExecutor, int mask) {
        // Bit 8 of the mask leaves the camera executor unset.
        ExecutorDispatcher defaultCameraExecutor = (mask & 8) != 0 ? null : cameraExecutor;
        this.executor = defaultCameraExecutor;
        this.cameraExecutor = defaultCameraExecutor;
        this.schedulerHandler = null;
    }

    public CameraThreadConfig(Executor executor, Handler handler) {
        // The executor is checked before anything is stored, but it is already assigned when the
        // handler check fails.
        if (executor == null) {
            NullChecks.fail("Null cameraExecutor");
            throw null;
        }
        this.executor = executor;
        this.cameraExecutor = executor;
        if (handler == null) {
            NullChecks.fail("Null schedulerHandler");
            throw null;
        }
        this.schedulerHandler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on the executor and the scheduler handler, so two configs whose
        // executors are equal or both null, with equal handlers, are equal.
        if (this != other) {
            if (other instanceof CameraThreadConfig) {
                CameraThreadConfig threadConfig = (CameraThreadConfig) other;
                if (!Floats.areEqual(this.executor, threadConfig.executor)) {
                    return false;
                }
                return Floats.areEqual(this.schedulerHandler, threadConfig.schedulerHandler);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Executor executor = this.executor;
        // Worked example: an executor hash of 2 with no handler gives 2 * 29791 = 59582. With a
        // handler of hash h, the result is ((59582 ^ 1000003) * 1000003) ^ h, and the
        // multiplications wrap on overflow.
        int hash = (executor == null ? 0 : executor.hashCode()) * 29791;
        return this.schedulerHandler == null ? hash : ((hash ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }

    @Override
    public final String toString() {
        // A set handler selects the CameraThreadConfig format. Otherwise the longer ThreadConfig
        // form prints only the executor and null for everything else.
        if (this.schedulerHandler != null) {
            return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
        }
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.executor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
