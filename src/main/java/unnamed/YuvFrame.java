/*
 * A three-plane image frame made from separate Y, U and V byte buffers with a fixed width and
 * height. The planes are built once in the constructor and getPlanes returns that same array each
 * time.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class YuvFrame extends ImageFrameBase {
    public final PixelBuffer[] planes;
    public final int width;
    public final int height;

    public YuvFrame(FrameSource partyLookup, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        super(partyLookup);
        // Plane order is Y, U, V; each plane gets its buffer and the frame width but not the
        // height.
        this.planes = new PixelBuffer[]{
                new YuvPlane(width, y),
                new YuvPlane(u, width),
                new YuvPlane(v, width)
        };
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final PixelBuffer[] getPlanes() {
        return this.planes;
    }
}
