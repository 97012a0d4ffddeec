/*
 * Builds a whole PNG in memory. b puts a zero filter byte before each RGBA row and deflates the
 * rows with java.util.zip. It then writes the signature and the IHDR, IDAT and IEND chunks, each
 * framed by chunk.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Writes an RGBA image as a PNG file (8 bits a channel, colour type 6, no filtering). */
public final class PngEncoder {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private PngEncoder() {
    }

    /** The PNG bytes of image (its width x height RGBA pixels). */
    public static byte[] b(ImageInput image) {
        int width = image.width;
        int height = image.height;
        int rowBytes = width * 4;
        // Rejects empty sizes and short data, while bytes past width*height*4 are ignored; a 2x3
        // image needs 24 bytes.
        if (width <= 0 || height <= 0 || image.data.length < rowBytes * height) {
            throw new IllegalArgumentException("image " + width + "x" + height + " has " + image.data.length + " bytes");
        }
        // Each scanline starts with its filter type, 0 (none).
        byte[] raw = new byte[(rowBytes + 1) * height];
        for (int y = 0; y < height; y++) {
            // Row y lands at y*(rowBytes+1)+1, leaving its first byte 0; for width 2, row 1 starts
            // at 10.
            System.arraycopy(image.data, y * rowBytes, raw, y * (rowBytes + 1) + 1, rowBytes);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // deflate fills the buffer at most 8192 bytes at a time, so looping until finished drains
        // all output.
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SIGNATURE, 0, SIGNATURE.length);
        ByteBuffer header = ByteBuffer.allocate(13);
        // Big-endian width and height, bit depth 8, colour type 6, then compression, filter and
        // interlace methods 0.
        header.putInt(width).putInt(height).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** Length, type, data and the CRC of type and data. */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        // getValue gives the unsigned CRC in a long; the int cast keeps its low 32 bits.
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
