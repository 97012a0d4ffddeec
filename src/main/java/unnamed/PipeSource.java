/*
 * Read side of a stream. read moves bytes from receiveBuffer into the caller's buffer while
 * holding the connection's monitor, and waits on that monitor when nothing is buffered. Bytes
 * consumed are counted in the connection's read window, and a window update is written to the
 * session once enough bytes are unacknowledged. close drops unread bytes, wakes waiting readers,
 * acknowledges the dropped count to the session and asks the connection to cancel if needed.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class PipeSource implements DataSource {
    /**
     * Set by close under the connection's monitor; after that, any read throws "stream closed".
     */
    public boolean closed;
    public final StreamWriter connection;
    public final long timeoutNanos;
    /**
     * When true, a pending error code is not reported, and an empty buffer makes read return -1
     * instead of waiting.
     */
    public boolean keepReading;
    public final DataBuffer sendBuffer;
    public final DataBuffer receiveBuffer;

    public PipeSource(StreamWriter connection, long timeoutNanos, boolean keepReading) {
        this.connection = connection;
        this.timeoutNanos = timeoutNanos;
        this.keepReading = keepReading;
        sendBuffer = new DataBuffer();
        receiveBuffer = new DataBuffer();
    }

    @Override
    public final void close() {
        StreamWriter stream = connection;
        long discarded;
        synchronized (stream) {
            closed = true;
            DataBuffer buffer = receiveBuffer;
            // Every unread byte is skipped so that the count can be acknowledged to the session
            // after the lock is released.
            discarded = buffer.size;
            buffer.skip(discarded);
            // Wakes any reader blocked in read so that it sees closed and throws.
            stream.notifyAll();
        }
        // Nothing is acknowledged when the buffer was already empty.
        if (discarded > 0L) {
            StreamWriter owner = connection;
            TimeZone utc = HttpUtil.UTC;
            owner.session.acknowledgeRead(discarded);
        }
        connection.cancelIfNecessary();
    }

    @Override
    public final StreamTimeout timeout() {
        return connection.readTimeout;
    }

    @Override
    public final long read(long byteCount, DataBuffer sink) {
        try {
            // A negative byteCount is passed to the illegal-argument helper instead of being read.
            if (byteCount >= 0L) {
                int retry;
                IOException error;
                long readCount;
                do {
                    StreamWriter stream = connection;
                    synchronized (stream) {
                        stream.session.getClass();
                        OutboundSink outbound = stream.sink;
                        boolean finished = outbound.finished;
                        retry = 1;
                        int timed;
                        // The read timeout is entered only when the outbound sink is finished or
                        // closed; while the sink is still open, waiting runs without it.
                        if (!finished && !outbound.closed) {
                            timed = 0;
                        } else {
                            timed = 1;
                        }
                        if (timed != 0) {
                            stream.readTimeout.enter();
                        }
                        try {
                            // A pending error code becomes an exception unless keepReading is set.
                            // A stored errorException takes precedence over a new StreamResetError
                            // built from the code.
                            if (stream.errorCode() != null && !keepReading) {
                                error = stream.errorException;
                                if (error == null) {
                                    error = new StreamResetError(Objects.requireNonNull(stream.errorCode()));
                                }
                            } else {
                                error = null;
                            }
                            // The closed check comes after the error is captured but before any
                            // data is moved, so a closed source never returns buffered bytes.
                            if (closed) {
                                throw new IOException("stream closed");
                            }
                            DataBuffer buffer = receiveBuffer;
                            long available = buffer.size;
                            if (available > 0L) {
                                // At most the buffered amount is moved; for example, byteCount
                                // 8192 with 100 bytes buffered reads 100.
                                readCount = buffer.read(Math.min(byteCount, available), sink);
                                FlowWindow.updateDefault(stream.readWindow, readCount, 0L, 2);
                                long unacknowledged = stream.readWindow.unacknowledged();
                                // Send a window update once half of the initial window has been consumed
                                if (error == null && unacknowledged >= stream.session.localSettings.initialWindowSize() / 2) {
                                    // No update is sent while an error is pending. With an initial
                                    // window of 65535, updates go out once 32767 or more bytes are
                                    // unacknowledged.
                                    stream.session.writeWindowUpdate(unacknowledged, stream.streamId);
                                    FlowWindow.updateDefault(stream.readWindow, 0L, unacknowledged, 1);
                                }
                                retry = 0;
                            } else {
                                if (!keepReading && error == null) {
                                    try {
                                        // Releases the monitor while waiting; close and other
                                        // notifiers on the same monitor wake this reader.
                                        stream.wait();
                                    } catch (InterruptedException e) {
                                        // The interrupt flag is restored before it is converted
                                        // into InterruptedIOException.
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                } else {
                                    retry = 0;
                                }
                                // -1 means nothing was read on this pass; if retry is still 1, the
                                // loop checks again after waking.
                                readCount = -1L;
                            }
                        } finally {
                            // exitChecked runs in finally, so the timeout is exited even when this
                            // pass throws.
                            if (timed != 0) {
                                stream.readTimeout.exitChecked();
                            }
                        }
                    }
                    connection.session.flowListener.getClass();
                } while (retry != 0);
                // Data wins over errors: bytes read are returned even if an error is pending, and
                // the error is thrown only when nothing was read.
                if (readCount != -1L) {
                    return readCount;
                }
                if (error != null) {
                    throw error;
                }
                // Reached only when keepReading is set and the buffer is empty, because otherwise
                // the loop either waits or an error is thrown.
                return -1L;
            }
            AlignmentLambda.illegalArgument(InlineHelpers.appendLong(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            // Any Throwable, including checked IOExceptions, is rethrown unchanged even though
            // read declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
