package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * ORB reference features of the catalogue pictures (descriptors.bin), read on demand. spans
 * holds groups + 1 feature offsets: group g owns features spans[g] until spans[g + 1]. Each
 * group's block sits at byte spans[g] * 40: first its keypoints (x, y little-endian float32,
 * 8 bytes each), then its descriptors (32 bytes each).
 */
public final class DescriptorIndex implements AutoCloseable {
    public final int[] spans;
    public final File file;
    private RandomAccessFile handle;
    private boolean closed;

    public DescriptorIndex(int[] spans, File file) {
        this.spans = spans;
        this.file = file;
    }

    public int groups() {
        return Math.max(0, spans.length - 1);
    }

    /** The features of group g; null when g has none or lies outside the index. */
    public synchronized FrameInput read(int g) throws IOException {
        if (closed) {
            throw new IOException("descriptor index closed");
        }
        if (g < 0 || g + 1 >= spans.length) {
            return null;
        }
        long start = spans[g] & 0xffffffffL;
        long end = spans[g + 1] & 0xffffffffL;
        int count = (int) (end - start);
        if (count <= 0) {
            return null;
        }
        if (handle == null) {
            handle = new RandomAccessFile(file, "r");
        }
        byte[] block = new byte[count * 40];
        handle.seek(start * 40);
        handle.readFully(block);
        float[] coordinates = new float[count * 2];
        java.nio.ByteBuffer.wrap(block, 0, count * 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(coordinates);
        byte[] descriptors = java.util.Arrays.copyOfRange(block, count * 8, block.length);
        return new FrameInput(count, coordinates, descriptors);
    }

    @Override
    public synchronized void close() {
        closed = true;
        if (handle != null) {
            try {
                handle.close();
            } catch (IOException ignored) {
                // Nothing more can be released.
            }
            handle = null;
        }
    }
}
