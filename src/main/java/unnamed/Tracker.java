package unnamed;

import java.util.ArrayList;

/** Remembers the values it is shown, in order (a value-change observer kept beside the sink). */
public final class Tracker {
    public final ArrayList<Object> seen = new ArrayList<>();

    public void track(Object value) {
        seen.add(value);
    }
}
