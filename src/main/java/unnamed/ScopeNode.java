package unnamed;

import java.util.ArrayList;

/** The handlers a job state carries, in the order they were added. */
public final class ScopeNode {
    public final ArrayList<Object> handlers = new ArrayList<>();
}
