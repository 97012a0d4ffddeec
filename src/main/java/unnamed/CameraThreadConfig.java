package unnamed;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor executor;

    public CameraThreadConfig(ExecutorDispatcher cameraExecutor, int mask) {
        // Bit 8 of the mask leaves the camera executor unset.
        ExecutorDispatcher defaultCameraExecutor = (mask & 8) != 0 ? null : cameraExecutor;
        this.executor = defaultCameraExecutor;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on executor, so two configs whose executors are equal or both null
        // are equal.
        if (this != other) {
            if (other instanceof CameraThreadConfig) {
                CameraThreadConfig threadConfig = (CameraThreadConfig) other;
                if (!Floats.areEqual(this.executor, threadConfig.executor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Executor executor = this.executor;
        // 29791 is 31 cubed; a null executor hashes to 0.
        return (executor == null ? 0 : executor.hashCode()) * 29791;
    }

    @Override
    public final String toString() {
        // Every field except the camera executor is printed as null.
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.executor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
