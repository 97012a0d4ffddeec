/*
 * Holds a volatile shared instance slot, initially null, and a fixed EMPTY instance created when
 * the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InstanceHolder {
    public static volatile InstanceHolder instance;

    public static final InstanceHolder EMPTY;

    static {
        InstanceHolder holder = new InstanceHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = holder;
    }
}
