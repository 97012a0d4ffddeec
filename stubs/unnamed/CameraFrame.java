// Stand-in for one image out of the camera hardware (what an ImageReader surface receives): RGBA
// pixels in sensor orientation, with the sensor timestamp. Made by FolderFrameSource.
package unnamed;

public final class CameraFrame {
    public final int width;
    public final int height;
    /** R, G, B, A bytes, row after row, width * 4 bytes a row. */
    public final byte[] rgba;
    /** Clockwise rotation that turns the frame upright. */
    public final int rotationDegrees;
    /** Capture time in SystemClock.elapsedRealtimeNanos() base. */
    public final long timestampNs;
    /** The image file the frame was made from. */
    public final String source;

    public CameraFrame(int width, int height, byte[] rgba, int rotationDegrees, long timestampNs, String source) {
        this.width = width;
        this.height = height;
        this.rgba = rgba;
        this.rotationDegrees = rotationDegrees;
        this.timestampNs = timestampNs;
        this.source = source;
    }
}
