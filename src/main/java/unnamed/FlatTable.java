package unnamed;

import java.nio.ByteBuffer;

/**
 * A table inside a FlatBuffers buffer: position is where the table starts; offset looks a field up
 * in the table's vtable and gives its offset from position, or 0 when the field is absent.
 */
public final class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
