/*
 * Composes one line of text per manual-add row: the NamedItem at the index, shown at full width
 * with padding in a size-15 style. The changed flags let Compose skip the body when the index is
 * unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * A row of the manual-add list: the name of the hand-added card at the index, as typed.
 */
public final class ItemRowContent implements ItemContentFunction {
    public final List items;

    public ItemRowContent(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = ((Number) changedArg).intValue();
        // Bits 0x30 carry the index's state; when the caller left them unset, the composer
        // compares the index with its last value and records 32 if it changed or 16 if not.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 144, bits 16 and 128 set with bit 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            NamedItem item = (NamedItem) this.items.get(index);
            ou3.b(item.name, fd5.g(Sizing.fillMaxWidth(w72.b, 1f), 16.0f, 10.0f, 0), ParticleKind.TEXT, null, 0L, 0L, null, 0L, 0,
                    false, 1, 0, FontCache.createDefaultTextStyle(6, 15.0f), composer, 0, 0, 0x1fffa);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
