/*
 * Fills a lazy list with one row per printing held in results, reading that state once each time
 * this builder runs. Tapping a row passes its printing's card name to add. The query field is
 * stored but not read.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The catalogue search's rows (LazyColumn content): one printing row per result; tapping one
 * hands its card name to add.
 */
public final class wn implements Function1<Object, Object> {
    private final ab2 results;
    private final Function1 add;
    private final ab2 query;

    public wn(ab2 results, Function1 add, ab2 query) {
        this.results = results;
        this.add = add;
        this.query = query;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope rows = (LazyListScope) scope;
        // results must hold a non-null list at this point, because its size is read directly.
        List<CardPrinting> list = (List<CardPrinting>) results.getValue();
        // The row count is fixed from this snapshot, and each row looks up its printing by index
        // in that same list.
        rows.items(list.size(), null, null, (itemScope, index, composer, changed) -> {
            CardPrinting printing = list.get((Integer) index);
            SearchScreensKt.showPrintingRow(printing, () -> add.invoke(printing.printing.name), (hb1) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
