/*
 * Holds a frame's pixel buffer, its image layout and timestamp, with a geometry object built once
 * at construction from the layout and the flags.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FrameData2 {
    public final ByteBuffer buffer;
    public final ImageLayout format;
    public final FrameGeometry layout;
    public final double timestamp;

    public FrameData2(ByteBuffer byteBuffer, ImageLayout imageLayout, double time, int flags) {
        this.buffer = byteBuffer;
        this.format = imageLayout;
        this.timestamp = time;
        this.layout = new FrameGeometry(imageLayout, flags);
    }
}
