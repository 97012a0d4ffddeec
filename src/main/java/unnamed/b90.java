package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Kotlin list builders and overflow checks (CollectionsKt) under their renamed class. */
public final class b90 {
    private b90() {
    }

    /** listOf(elements): a read-only list of the array's elements, empty for an empty array. */
    public static List i(Object... elements) {
        return elements.length > 0 ? Collections.unmodifiableList(Arrays.asList(elements)) : Collections.emptyList();
    }

    /** listOf(element): a read-only list holding the one element. */
    public static List h(Object element) {
        return Collections.singletonList(element);
    }

    /** The collection's size when it is one, else the given default (a capacity hint). */
    public static int d(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** A printing's analytics fields (name, set, set_name, collector, rarity, scryfall, cents). */
    public static java.util.LinkedHashMap l(Printing printing) {
        return CollectionHelpers.cardToMap(printing);
    }

    /** A new list builder (buildList's receiver). */
    public static SampleList e() {
        return new SampleList();
    }

    /** The built list: the builder itself, from now on only read. */
    public static c12 c(c12 builder) {
        return builder;
    }

    /** A counter passed Integer.MAX_VALUE. */
    public static void m() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** An index passed Integer.MAX_VALUE. */
    public static void n() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
