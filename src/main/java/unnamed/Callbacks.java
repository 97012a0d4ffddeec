package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Process-wide listeners (Func1), called in order under LOCK. */
public final class Callbacks {
    public static final Object LOCK = new Object();

    public static final List LISTENERS = new ArrayList();

    private Callbacks() {
    }
}
