package unnamed;

import java.util.ArrayList;

/** The modifier nodes of one UI node, outermost first; head is the outermost (null when none). */
public final class NodeChain extends ArrayList<BaseSource> {
    public BaseSource head;
}
