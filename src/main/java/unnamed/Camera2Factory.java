package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Makes the runtime's cameras over the device (Camera2CameraFactory): one entry per listed camera. */
public final class Camera2Factory {
    public final Context context;
    public final CameraCoordinator coordinator = new CameraCoordinator();

    public Camera2Factory(Context context) {
        this.context = context;
    }

    /** An entry for every camera the device lists, each logical one knowing its physical lenses. */
    public List<CameraEntry> createCameras() {
        List<CameraEntry> entries = new ArrayList<>();
        for (StandInCamera device : StandInCamera.all()) {
            if (!device.listed) {
                continue;
            }
            CameraDetailsImpl info = new CameraDetailsImpl(device);
            for (String physicalId : device.physicalIds) {
                StandInCamera lens = StandInCamera.byId(physicalId);
                if (lens != null) {
                    info.addPhysical(new CameraDetailsImpl(lens));
                }
            }
            entries.add(new CameraEntry(info));
        }
        return entries;
    }
}
