package unnamed;

import kotlin.jvm.functions.Function0;

/** One text context menu item: its key, label, the platform icon attribute and what a tap does. */
public final class MenuItemSpec {
    public final Object key;
    public final String label;
    public final int iconAttr;
    public final Function0 onClick;

    public MenuItemSpec(Object key, String label, int iconAttr, Function0 onClick) {
        this.key = key;
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
