/*
 * Runs content with one composition local value provided, between start and end provider calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider(value) { content } under its minified holder. */
public final class sr5 {
    private sr5() {
    }

    public static void a(LocalValue value, Function2 content, Composer composer, int changed) {
        composer.startProviders(value);
        // Content gets the caller's flags shifted right three bits and masked to bits 1 to 3.
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
