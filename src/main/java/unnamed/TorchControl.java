package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

/** One camera's torch: on and off, and its strength level where the hardware has levels. */
public final class TorchControl {
    public final CameraEntry camera;

    public TorchControl(CameraEntry camera) {
        this.camera = camera;
    }

    public PendingFuture enableTorch(boolean on) {
        PendingFuture future = new PendingFuture();
        StandInCamera device = camera.streamingDevice();
        Boolean flash = device.get(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flash == null || !flash) {
            future.setException(new IllegalStateException("No flash unit"));
            return future;
        }
        if (!camera.isOpen()) {
            future.setException(new IllegalStateException("Camera is not active."));
            return future;
        }
        device.setTorch(on);
        // 2 is FLASH_MODE_TORCH, 0 FLASH_MODE_OFF.
        device.request.put(CaptureRequest.FLASH_MODE, on ? 2 : 0);
        camera.info.state.torch.set(on ? 1 : 0);
        future.set(null);
        return future;
    }

    /**
     * Sets the torch strength level. Throws UnsupportedOperationException where the level cannot
     * be set at all (before API 35, or a torch without levels); a level the hardware refuses fails
     * the future.
     */
    public PendingFuture setTorchStrength(int level) {
        if (Build.VERSION.SDK_INT < 35) {
            throw new UnsupportedOperationException("torch strength needs API 35");
        }
        StandInCamera device = camera.streamingDevice();
        if (device.maxTorchLevel() <= 1) {
            throw new UnsupportedOperationException("camera " + device.id + " has one torch level");
        }
        PendingFuture future = new PendingFuture();
        if (!camera.isOpen()) {
            future.setException(new IllegalStateException("Camera is not active."));
            return future;
        }
        try {
            device.setTorchLevel(level);
            device.request.put(CaptureRequest.FLASH_STRENGTH_LEVEL, level);
            future.set(null);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }
}
