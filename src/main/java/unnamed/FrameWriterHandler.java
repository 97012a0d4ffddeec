/*
 * A frame handler whose writeFrame casts the reader's object at slot 0 to Composable and writes it
 * through the stream's writer. DEFAULT is one shared instance built with 0, 1, 1.
 */
package unnamed;

public final class FrameWriterHandler extends FrameHandler {
    public static final FrameWriterHandler DEFAULT = new FrameWriterHandler(0, 1, 1);

    @Override
    public final void writeFrame(FrameReader reader, HeaderSet headers, FrameFlags flags,
                                 Connection stream, FrameContext context) {
        Composable composable = (Composable) reader.getObject(0);
        FrameWriter writer = (FrameWriter) stream.writer;
        writer.write(composable);
    }

    public FrameWriterHandler(int value, int index, int count) {
        super(value, index, count);
    }
}
