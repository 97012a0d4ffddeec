package unnamed;

import java.io.Closeable;

/** OkHttp's response under its minified name: the request, W the HTTP status code, X its message and Z the body (null when there is none). */
public final class py2 implements Closeable {
    public final lx2 request;
    public final int W;
    public final String X;
    public final ry2 Z;

    public py2(lx2 request, int code, String message, ry2 body) {
        this.request = request;
        this.W = code;
        this.X = message;
        this.Z = body;
    }

    /** The body was read in full when the call ran, so nothing stays open. */
    @Override
    public void close() {
    }
}
