/*
 * Wraps a computation function in an rd0 that b() returns, building the superclass with a
 * DefaultLocalProvider tagged 4.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierWrapper extends us2 {

    public final rd0 wrapped;

    public ModifierWrapper(Function1 computation) {
        super(new DefaultLocalProvider((byte) 4));
        this.wrapped = new rd0(computation);
    }

    @Override
    public final s34 b() {
        return this.wrapped;
    }
}
