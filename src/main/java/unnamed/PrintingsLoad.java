package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scan screen's printing list loader (a suspend lambda launched keyed on the card name): the
 * printings of the name in the installed catalogue, newest release first, each printing once,
 * read off the main thread into the list state. With no catalogue loaded yet the list stays as it
 * is.
 */
public final class PrintingsLoad implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final String name;
    public final LiveValue printings;
    public final Object continuation;

    public PrintingsLoad(ScanController controller, String name, LiveValue printings, Object continuation) {
        this.controller = controller;
        this.name = name;
        this.printings = printings;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        HashIndex index = controller.pipeline.index;
        if (index != null) {
            Invoker.background().execute(() -> printings.setValue(printingsNamed(index, name)));
        }
        return Unit.INSTANCE;
    }

    /** The printings of name in index, newest release first (a missing date last), each cache key once. */
    public static List<Printing> printingsNamed(HashIndex index, String name) {
        ArrayList<Printing> found = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        PrintingTable table = index.printings;
        int rows = table.offsets[table.count];
        for (int row = 0; row < rows; row++) {
            Printing printing = table.get(row);
            if (printing != null && name.equals(printing.name) && seen.add(printing.cacheKey())) {
                found.add(printing);
            }
        }
        found.sort((a, b) -> {
            String ra = a.released == null ? "" : a.released;
            String rb = b.released == null ? "" : b.released;
            return rb.compareTo(ra);
        });
        return found;
    }
}
