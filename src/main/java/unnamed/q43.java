package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Settings content by kind; 5 is a setting's note: its description as a paragraph under the row. */
public final class q43 implements Function2<Object, Object, Object> {
    public final Option item;
    public final byte kind;
    /** Kind 14's vertical alignment. */
    public final to align;

    public q43(Option item, byte kind) {
        this.item = item;
        this.kind = kind;
        this.align = null;
    }

    /**
     * Kind 14: wrapContentHeight's alignment callback; given the room left over (an IntSize packed
     * width << 32 | height) it answers where the content goes (an IntOffset packed the same way).
     */
    public q43(to align, byte kind) {
        this.item = null;
        this.kind = kind;
        this.align = align;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 14) {
            int roomHeight = (int) ((Long) composer).longValue();
            return (long) align.align(0, roomHeight) & 0xffffffffL;
        }
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SettingsText.paragraph(48, 0, c, Paddings.padding(ModifierRoot.INSTANCE, 0.0F, 2.0F, 0.0F, 4.0F, 5), item.description);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
