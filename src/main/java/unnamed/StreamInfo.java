package unnamed;

import android.util.Size;

/** The stream a use case got: its size and the rotation that turns its frames upright (StreamSpec). */
public final class StreamInfo {
    public final Size resolution;
    public final int rotationDegrees;

    public StreamInfo(Size resolution, int rotationDegrees) {
        this.resolution = resolution;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public String toString() {
        return "StreamInfo(" + resolution + ", rotation " + rotationDegrees + ")";
    }
}
