/*
 * Static list helpers: a binary search over an ArrayList, the shared empty, single-element or
 * ArrayList builders, index and size helpers, a builder that seals a c12, and a converter from a
 * Printing to an ordered map of wrapped values. The methods hold no shared state and can be called
 * in any order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class CollectionHelpers {
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Searches the whole list, which must already be sorted in the order ir5.c uses. It returns
     * the match index, or minus the insertion point minus one.
     */
    public static int binarySearch(ArrayList list, Comparable element) {
        int fromIndex = 0;
        int toIndex = list.size();
        int size = list.size();
        // Checks the range 0..toIndex against the list size
        if (toIndex >= 0) {
            if (toIndex > size) {
                Failures.outOfRange(CoreUtils.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
            }
        } else {
            Failures.badArgument(CoreUtils.concat("fromIndex (0) is greater than toIndex (", toIndex, ")."));
        }
        int i = toIndex - 1;
        while (fromIndex <= i) {
            // The unsigned shift halves the sum without going negative, even if fromIndex plus i
            // passes Integer.MAX_VALUE.
            int midIndex = (fromIndex + i) >>> 1;
            int cmp = ir5.c((Comparable) list.get(midIndex), element);
            if (cmp < 0) {
                fromIndex = midIndex + 1;
            } else if (cmp <= 0) {
                return midIndex;
            } else {
                i = midIndex - 1;
            }
        }
        // For [10, 20, 30] and 25, the loop stops with fromIndex 2, so the result is -3. An empty
        // list gives -1.
        return -(fromIndex + 1);
    }

    /**
     * A list of two or more elements comes back as given, and a single element gets a new
     * singleton list. An empty list gets the shared uw0.T.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return uw0.T;
    }

    /**
     * Calls h and sets V on the builder. A non-empty builder comes back itself, and an empty one
     * is swapped for the shared c12.W.
     */
    public static c12 build(c12 list) {
        list.h();
        list.V = true;
        if (list.size() > 0) {
            return list;
        }
        return c12.W;
    }

    public static ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new th(elements, true));
    }

    public static List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        return singletonList;
    }

    public static List listOfVarargs(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : uw0.T;
    }

    public static ArrayList newArrayList(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new th(elements, true));
    }

    /**
     * Falls back to i for any iterable that is not a Collection, since it has no size to read.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int i) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    /**
     * The range runs from 0 to size minus one with step 1, so an empty collection gives 0 to -1.
     */
    public static fo1 collectionIndices(Collection collection) {
        return new fo1(0, collection.size() - 1, 1);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Keys keep their insertion order. Locale.ROOT makes the lowercasing of set code and rarity
     * the same on every device locale.
     */
    public static final LinkedHashMap cardToMap(Printing pr) {
        Locale locale = Locale.ROOT;
        LinkedHashMap mutableMapOf = h52.k(new kk2[]{new kk2("name", new StringValue(pr.name)), new kk2("set", new StringValue(pr.setCode.toLowerCase(locale))), new kk2("set_name", new StringValue(pr.setName)), new kk2("collector", new StringValue(pr.collectorNumber)), new kk2("rarity", new StringValue(pr.rarity.toLowerCase(locale))), new kk2("scryfall", new StringValue(pr.scryfallId))});
        Number value = PriceLookup.lookup(pr, Callback.AUTO).cents;
        // The cents entry is added only when the price lookup has a value, and intValue drops any
        // part beyond int.
        if (value != null) {
            mutableMapOf.put("cents", new LongValue2(value.intValue()));
        }
        return mutableMapOf;
    }

    public static c12 createBuilder() {
        return new c12(10);
    }
}
