package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets text is encoded in (Kotlin's Charsets). */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /** The charset text uses when none is named: UTF-8. */
    public static final Charset DEFAULT = UTF_8;

    private TextCharsets() {
    }
}
