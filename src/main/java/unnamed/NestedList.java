/*
 * A List that also exposes a tail() list.
 */
package unnamed;

import java.util.List;

public interface NestedList extends List {
    List tail();
}
