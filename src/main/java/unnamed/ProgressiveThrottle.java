package unnamed;

import java.util.HashMap;

/** The composition-local map class every map is made of (see LocalMap). */
public final class ProgressiveThrottle extends LocalsMap {
    public ProgressiveThrottle(HashMap<LocalKey, Object> values) {
        super(values);
    }
}
