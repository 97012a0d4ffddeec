/*
 * Closeable sink for indexed values: bytes, strings, ints, doubles, and a long paired with an
 * extra int.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {

  void writeBytes(int idx, byte[] data);

  void writeString(int idx, String data);

  void writeInt(int idx);

  void writeDouble(int idx, double data);

  void writeLongPair(long idx, int extra);
}
