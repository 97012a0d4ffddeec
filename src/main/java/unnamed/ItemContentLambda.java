/*
 * Composes one clickable text row per list index for the finds list. It takes the ItemViewModel at
 * the index and builds a label from the printing's name, upper-cased set code and collector
 * number. The padded full-width row gets a click action that passes that find to onItemClick. Only
 * kind 0 is handled; any other kind throws.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * items(list) content by index. Kind 0: a find's row (name, then set code and collector number);
 * a tap hands the find to onItemClick.
 */
public final class ItemContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Function1 onItemClick;
    public final byte kind;

    public ItemContentLambda(List items, Function1 onItemClick, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        if (kind != 0) {
            throw new IllegalArgumentException("ItemContentLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        ItemViewModel item = (ItemViewModel) items.get(((Number) index).intValue());
        Printing printing = item.printing;
        // e.g. name Bolt, set code m10, number 146 gives "Bolt  ·  M10 146"; Locale.ROOT keeps the
        // upper-casing the same in every device language.
        String label = printing.name + "  \u00b7  " + printing.setCode.toUpperCase(java.util.Locale.ROOT) + " " + printing.collectorNumber;
        UiModifier row = Modifiers.padding(ModifierFactory.fillMaxWidth(ModifierFactory.Empty), 16.0f, 10.0f, 16.0f, 10.0f);
        NoArgFunction open = () -> {
            onItemClick.invoke(item);
            return Unit.INSTANCE;
        };
        // The printing's name also serves as the click's accessibility label.
        HeaderLambda.text(label, Clickables.clickable(row, true, null, printing.name, open, composer, 0), ParticleKind.TEXT, 15.0f,
                y71.PLAIN, composer);
        return Unit.INSTANCE;
    }
}
