/*
 * Builds the rows of a lazy list from the printing groups: first an optional "none found" row,
 * then, for each group, a title row and one row per printing. The searching and submitted states
 * are read each time this content runs. Tapping a printing row hands that row's printing field to
 * add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "all printings" rows (LazyColumn content): per set, its title, then its printings; tapping one
 * hands that printing to add. With no printing left once the lookups ended, a line says that
 * none was found for the submitted name.
 */
public final class kd implements Function1<Object, Object> {
    private final ArrayList groups;
    private final Function1 add;
    private final ab2 searching;
    private final ab2 submitted;

    public kd(ArrayList groups, Function1 add, ab2 searching, ab2 submitted) {
        this.groups = groups;
        this.add = add;
        this.searching = searching;
        this.submitted = submitted;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope rows = (LazyListScope) scope;
        String name = (String) submitted.getValue();
        // The empty-result line shows only when there are no groups, no lookup is running, and a
        // non-empty name was submitted. A null or empty name adds nothing.
        if (groups.isEmpty() && !(Boolean) searching.getValue() && name != null && !name.isEmpty()) {
            rows.item("none", (itemScope, composer, changed) -> {
                ou3.b("no printings found for \u201c" + name + "\u201d", fd5.i(w72.b, 0.0F, 12.0F, 0.0F, 0.0F, 13), ParticleKind.TEXT_MUTED, null,
                        0L, 0L, null, 0L, 0, false, 2, 0, FontCache.bodyStyle(FontCache.INSTANCE, 13.0F, null, 0.0F, 14), (Composer) composer, 0,
                        24576, 114680);
                return Unit.INSTANCE;
            });
        }
        for (Object entry : groups) {
            PrintingGroup group = (PrintingGroup) entry;
            rows.item("set:" + group.setCode, (itemScope, composer, changed) -> {
                SectionLabels.label(group.title, fd5.i(w72.b, 0.0F, 14.0F, 0.0F, 4.0F, 5), 0L, (Composer) composer, 0, 4);
                return Unit.INSTANCE;
            });
            List<CardPrinting> printings = group.printings;
            // items gets the count, a key lambda giving each printing's key(), no content type
            // (null) and the row content. Both lambdas receive the index boxed as an Integer and
            // read it from the same captured list.
            rows.items(printings.size(), index -> printings.get((Integer) index).key(), null, (itemScope, index, composer, changed) -> {
                CardPrinting printing = printings.get((Integer) index);
                // The row's tap passes printing.printing, not the CardPrinting wrapper, to add.
                SearchScreensKt.showPrintingRow(printing, () -> add.invoke(printing.printing), (hb1) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
