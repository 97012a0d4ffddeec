package unnamed;

/**
 * ORB features of one query frame: keypoint count, interleaved x,y coordinates (float[]) and the
 * descriptor matrix (an OpenCV Mat with one 32-byte row per keypoint).
 */
public class FrameData {
    public final int count;
    public final Object coordinates;
    public final Object descriptors;

    public FrameData(int count, Object coordinates, Object descriptors) {
        this.count = count;
        this.coordinates = coordinates;
        this.descriptors = descriptors;
    }
}
