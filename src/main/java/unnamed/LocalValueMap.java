package unnamed;

import java.util.HashMap;

/** The composition-local map under another name its callers use (see LocalMap). */
public class LocalValueMap extends ActivityHost {
    protected LocalValueMap(HashMap<LocalKey, Object> values) {
        super(values);
    }
}
