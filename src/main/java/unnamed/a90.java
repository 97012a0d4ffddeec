package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Kotlin's collection operations (CollectionsKt___CollectionsKt) under their renamed class. */
public final class a90 {
    private a90() {
    }

    /** toIntArray: the integers of a collection, in order. */
    public static int[] Y(Collection<Integer> collection) {
        int[] out = new int[collection.size()];
        int i = 0;
        for (Integer value : collection) {
            out[i++] = value;
        }
        return out;
    }

    /** toDoubleArray: the numbers of a collection, in order. */
    public static double[] X(Collection collection) {
        double[] out = new double[collection.size()];
        int i = 0;
        for (Object item : collection) {
            out[i++] = ((Number) item).doubleValue();
        }
        return out;
    }

    /** plus: a new list of the collection's elements followed by the iterable's. */
    public static ArrayList M(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object element : second) {
            list.add(element);
        }
        return list;
    }

    /** toSet: the distinct elements in first-seen order. */
    public static Set e0(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    /** sorted: a new list in natural order (stable). */
    public static List R(Iterable iterable) {
        ArrayList list = toList(iterable);
        Collections.sort(list, (Comparator) Comparator.naturalOrder());
        return list;
    }

    /** sortedWith: a new list ordered by the comparator (stable). */
    public static List S(Iterable iterable, Comparator comparator) {
        ArrayList list = toList(iterable);
        list.sort(comparator);
        return list;
    }

    /** take: the first n elements (all of them when there are fewer). */
    public static List T(Iterable iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        if (n == 0) {
            return list;
        }
        for (Object element : iterable) {
            list.add(element);
            if (list.size() == n) {
                break;
            }
        }
        return list;
    }

    /** first: the first element; throws on an empty list. */
    public static Object z(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** last: the last element; throws on an empty list. */
    public static Object H(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** firstOrNull: the first element, or null for an empty list. */
    public static Object B(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * joinToString with defaults: mask bit 2 leaves out the prefix, 4 the postfix and 32 the
     * transform (bits 8 and 16, limit and truncation, are always the defaults: no limit).
     */
    public static String G(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        joinTo(iterable, builder, separator, prefix, postfix, transform);
        return builder.toString();
    }

    private static void joinTo(Iterable iterable, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform) {
        builder.append(prefix);
        int count = 0;
        for (Object element : iterable) {
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(element);
            }
        }
        builder.append(postfix);
    }

    private static ArrayList toList(Iterable iterable) {
        if (iterable instanceof Collection) {
            return new ArrayList((Collection) iterable);
        }
        ArrayList list = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** The smallest element (Kotlin's minOrNull), or null for an empty list. */
    public static Integer K(java.util.ArrayList list) {
        Integer least = null;
        for (Object element : list) {
            Integer value = (Integer) element;
            if (least == null || value < least) {
                least = value;
            }
        }
        return least;
    }

    /**
     * The line join of the text trim helpers (joinTo(buffer, "\n")): the elements appended to
     * buffer one a line; transform (null: the element as text) makes each one's text. mask marks
     * prefix, postfix, limit, truncation and transform left at their defaults.
     */
    public static StringBuilder F(Iterable iterable, StringBuilder buffer, Function1 transform, int mask) {
        joinTo(iterable, buffer, "\n", "", "", (mask & 64) != 0 ? null : transform);
        return buffer;
    }
}
