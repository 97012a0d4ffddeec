package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    SourceStream getSource();

    long readFrom(long offset, SegmentBuffer buffer);
}
