package unnamed;

import java.util.HashMap;

/** The composition-local map under another name its callers use (see LocalMap). */
public class LocalValues extends LocalValueMap {
    protected LocalValues(HashMap<LocalKey, Object> values) {
        super(values);
    }
}
