// Stand-in for CameraX camera2-pipe's camera id value class (under the name its caller uses): how a
// camera id reads in log and toString text.
package unnamed;

public final class CameraIds {
    private CameraIds() {
    }

    public static String quote(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
