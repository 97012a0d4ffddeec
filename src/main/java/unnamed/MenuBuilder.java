package unnamed;

import java.util.ArrayList;

/** The items of a text context menu, in the order added. */
public final class MenuBuilder {
    public final ArrayList<MenuItemSpec> items = new ArrayList<>();

    public void add(MenuItemSpec item) {
        items.add(item);
    }
}
