package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Kotlin's closeable helpers under their minified name (kotlin.io.CloseableKt), and an upload's outcome (b). */
public final class zq5 {
    private zq5() {
    }

    /** The outcome of an upload of count items from its HTTP status code and response body. */
    public static UploadResult b(int code, int count, byte[] body) {
        boolean ok = code >= 200 && code < 300;
        return new UploadResult(code, ok ? count : 0, new String(body, java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Closes resource after its block ended: when the block failed with cause, a failure to close
     * is added to cause as suppressed instead of replacing it (closeFinally).
     */
    public static void a(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
