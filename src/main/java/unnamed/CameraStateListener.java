package unnamed;

/**
 * Follows the bound camera's state for the controller. A camera that closes while still bound
 * (taken by another app, a device error) marks the controller interrupted (its focusLocked flag)
 * and tells the secondary target true; when it opens again, false.
 */
public final class CameraStateListener implements CameraStateObserver {
    public final AnalysisCameraController controller;
    public final CameraStateHolder holder;

    public CameraStateListener(AnalysisCameraController controller, CameraStateHolder holder) {
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public void onChanged(Object value) {
        CameraStatus status = (CameraStatus) value;
        holder.last = status;
        if (status.error != 0) {
            controller.logger.log("camera", "camera state " + status, true);
        }
        if (status.type == CameraStatus.OPEN) {
            holder.opened = true;
            if (controller.focusLocked) {
                controller.focusLocked = false;
                controller.logger.log("camera", "camera back", false);
                CaptureTarget target = controller.secondaryTarget;
                if (target != null) {
                    target.invoke(Boolean.FALSE);
                }
            }
        } else if ((status.type == CameraStatus.CLOSED || status.type == CameraStatus.PENDING_OPEN)
                && holder.opened && controller.camera != null && !controller.focusLocked) {
            controller.focusLocked = true;
            controller.logger.log("camera", "camera interrupted: " + status, true);
            CaptureTarget target = controller.secondaryTarget;
            if (target != null) {
                target.invoke(Boolean.TRUE);
            }
        }
    }
}
