package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Kotlin's closeable helpers under their minified name (kotlin.io.CloseableKt). */
public final class zq5 {
    private zq5() {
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
