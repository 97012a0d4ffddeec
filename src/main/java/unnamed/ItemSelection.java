/*
 * Holds a set of items and an optional filter, and compares them by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ItemSelection {
  public static final ItemSelection EMPTY = new ItemSelection(CollectionUtils.toSet(new ArrayList()), null);
  public final Set items;
  public final Renderer2 filter;

  public ItemSelection(Set items, Renderer2 filter) {
    this.items = items;
    this.filter = filter;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ItemSelection)) return false;
    ItemSelection o = (ItemSelection) other;
    return o.items.equals(this.items) && Objects2.areEqual(o.filter, this.filter);
  }

  @Override
  public final int hashCode() {
    // An empty items set with a null filter hashes to (0 + 1517) * 41 = 62197.
    return (this.items.hashCode() + 1517) * 41 + (this.filter == null ? 0 : this.filter.hashCode());
  }
}
