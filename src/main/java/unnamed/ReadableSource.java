/*
 * Closeable interface pairing an okio Timeout with a method that reads into an okio Buffer.
 */
package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface ReadableSource extends Closeable {
    Timeout getSource();

    long readFrom(long offset, Buffer buffer);
}
