/*
 * Holds the standard UTF-8 Charset as a constant; the private constructor blocks instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets (Kotlin's Charsets). */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
