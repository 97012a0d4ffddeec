/*
 * Wraps a Function2 block by passing it unchanged to the r4 superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Function2Lambda extends r4 {
    public Function2Lambda(Function2 block) {
        super(block);
    }
}
