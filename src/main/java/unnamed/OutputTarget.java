package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The stream a store's data is written to: passes whole byte ranges on to the stream it wraps. */
public class OutputTarget extends FilterOutputStream {
    public OutputTarget(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }
}
