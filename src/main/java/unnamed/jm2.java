package unnamed;

import java.util.HashMap;

/** The composition-local map under another name its callers use (see LocalMap). */
public class jm2 extends LocalMap {
    protected jm2(HashMap<LocalKey, Object> values) {
        super(values);
    }
}
