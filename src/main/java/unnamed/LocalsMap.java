package unnamed;

import java.util.HashMap;

/** The composition-local map under another name its callers use (see LocalMap). */
public class LocalsMap extends LocalValues {
    protected LocalsMap(HashMap<LocalKey, Object> values) {
        super(values);
    }
}
