package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** List helpers under the holder name the export screen uses (see CollectionUtils). */
public final class ListOps {
    private ListOps() {
    }

    /** A new list: list's elements, then element. */
    public static List plus(java.util.Collection list, Object element) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** All but the last item (dropLast(1)). */
    public static List dropLast(List list) {
        return new ArrayList(list.subList(0, Math.max(0, list.size() - 1)));
    }

    public static List take(Iterable items, int count) {
        return CollectionUtils.take(items, count);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
