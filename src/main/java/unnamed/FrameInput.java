package unnamed;

/**
 * ORB features of one reference picture: count keypoints, their x,y coordinates interleaved,
 * and count * 32 descriptor bytes.
 */
public final class FrameInput {
    public final int count;
    public final int featureCount;
    public final float[] coordinates;
    public final byte[] descriptors;

    public FrameInput(int count, float[] coordinates, byte[] descriptors) {
        this.count = count;
        this.featureCount = count;
        this.coordinates = coordinates;
        this.descriptors = descriptors;
    }
}
