/*
 * Wraps an Okio source and records any exception thrown by a read in lastException before
 * rethrowing it unchanged, so the failure can be inspected after the caller has handled it.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionTrackingSource extends ForwardingSource {
    public Exception lastException;

    public ExceptionTrackingSource(Source readableSource) {
        super(readableSource);
    }

    @Override
    public final long read(Buffer buffer, long j) throws IOException {
        try {
            return super.read(buffer, j);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
