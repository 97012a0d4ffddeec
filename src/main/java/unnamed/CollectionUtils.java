package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** List and collection helpers (Kotlin's collection functions as the app's copies call them). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else the default (the capacity guess Kotlin's collectionSizeOrDefault makes). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** Thrown when a count passes Int.MAX_VALUE (Kotlin's throwCountOverflow). */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** A read-only list of the elements of an array, in order. */
    public static List listOf(Object[] items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items.clone()));
    }

    public static Object firstOrNull(Iterable items) {
        if (items instanceof List) {
            List list = (List) items;
            return list.isEmpty() ? null : list.get(0);
        }
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** The first item; NoSuchElementException when there is none. */
    /** The only element of list; an empty list or one with more elements fails. */
    public static Object single(java.util.List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    public static Object first(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    /** The numbers of items as an int array, in order. */
    public static int[] toIntArray(java.util.Collection items) {
        int[] values = new int[items.size()];
        int i = 0;
        for (Object item : items) {
            values[i++] = ((Number) item).intValue();
        }
        return values;
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** A new list holding the items in order. */
    public static List toList(Iterable items) {
        if (items instanceof Collection) {
            return new ArrayList((Collection) items);
        }
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** A copy of the items, taken so a caller holding the owner's lock can let go at once. */
    public static List snapshot(Iterable items) {
        return toList(items);
    }

    public static List toMutableList(Iterable items) {
        return toList(items);
    }

    /** The distinct items in their first order. */
    /** The distinct strings, in order. */
    public static Set toStringSet(Iterable items) {
        return toSet(items);
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static List sorted(Iterable items) {
        List list = toList(items);
        Collections.sort(list);
        return list;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = toList(items);
        list.sort(comparator);
        return list;
    }

    /** A new list of list's items followed by more's. */
    public static ArrayList plus(Collection list, Iterable more) {
        ArrayList result = new ArrayList(list);
        for (Object item : more) {
            result.add(item);
        }
        return result;
    }

    /** The items sorted by comparator (a stable sort), as a new list. */
    public static List sortedBy(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    /** A new list of first's items followed by second's. */
    public static List concat(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** A new list with the same items in the same order. */
    public static <T> List<T> copyList(List<T> items) {
        return new ArrayList<>(items);
    }

    /** The first item of list, or null when it is empty (the leading one). */
    public static Object elementOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Every item but the first (an empty list when there is none). */
    public static List tail(List items) {
        return items.isEmpty() ? new ArrayList() : new ArrayList(items.subList(1, items.size()));
    }

    /** The first count items (all of them when there are fewer). */
    public static List take(Iterable items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        if (count == 0) {
            return list;
        }
        for (Object item : items) {
            list.add(item);
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    /** The last count items in order (all of them when there are fewer). */
    public static List takeLast(int count, List items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        int size = items.size();
        return new ArrayList(items.subList(Math.max(0, size - count), size));
    }

    /** joinToString under the other name its callers use (same arguments and default bits). */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /**
     * The items as text. defaults holds one bit per argument left at its default: 2 prefix (""),
     * 4 postfix (""), 32 transform (none: each item's toString). The bits 1, 8 and 16 (separator,
     * limit, truncation mark) keep Kotlin's places; there is no limit.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((defaults & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        StringBuilder text = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                text.append(separator);
            }
            first = false;
            Object shown = transform != null ? transform.invoke(item) : item;
            if (shown instanceof Character) {
                text.append(((Character) shown).charValue());
            } else {
                text.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
            }
        }
        return text.append(postfix).toString();
    }
}
