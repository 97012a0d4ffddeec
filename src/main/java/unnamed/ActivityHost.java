package unnamed;

import java.util.HashMap;

/** The composition-local map under another name its callers use (see LocalMap). */
public class ActivityHost extends jm2 {
    protected ActivityHost(HashMap<LocalKey, Object> values) {
        super(values);
    }
}
