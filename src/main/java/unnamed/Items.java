package unnamed;

import java.util.LinkedHashSet;

/** The nodes of a {@link RelayoutSet}, in the order they were added. */
public final class Items extends LinkedHashSet<Object> {
}
