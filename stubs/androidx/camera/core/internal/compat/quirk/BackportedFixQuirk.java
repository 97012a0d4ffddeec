// Stand-in for CameraX's BackportedFixQuirk holder (androidx.camera.core.internal.compat.quirk):
// the first commit only reads its lazily built shared value, a StateHolder3.
package androidx.camera.core.internal.compat.quirk;

import unnamed.LazyValue;
import unnamed.LazyValueFactory;

public final class BackportedFixQuirk {
    /** Built on first use (LazyValueFactory kind 17). */
    public static final LazyValue a = new LazyValue(new LazyValueFactory((byte) 17));

    private BackportedFixQuirk() {
    }
}
