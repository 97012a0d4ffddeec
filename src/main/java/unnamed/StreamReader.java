package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers. */
public final class StreamReader {
    private StreamReader() {
    }

    /** Everything left in the stream (same as readBytes); the stream is not closed. */
    public static byte[] readAll(InputStream stream) throws IOException {
        return readBytes(stream);
    }

    /** Everything left in the stream; the stream is not closed. */
    public static byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
