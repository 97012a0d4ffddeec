package unnamed;

import java.util.List;

/**
 * The shared empty list, under another name; see EmptyList.
 */
public final class EmptyList2 {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyList2() {
    }
}
