/*
 * Holds three static helpers. DisplayImage and DisplayIcon each fold change flags from composer.i
 * into the caller's flags and pass them to composer.S. When that returns true, they hand a
 * combined image source and the lambda to ImageHost.show; otherwise they call composer.V. Either
 * way, they store a display block holding the same arguments in the pv2 returned by composer.u.
 * collectFilteredValues fills a FilterSet from an event source, then copies its values through the
 * predicates, collapsing sentinel markers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ImageContent {
    public static final void DisplayImage(ImageData imageData, xb0 composableLambda, hb1 composer, int i) {
        composer.c0(-614342087);
        // composer.i on imageData adds bit 4 if true, else bit 2. For example, with i = 0 and a
        // true result, changed is 4, and 4 & 19 is 4, not 18, so the second argument to S is true.
        int changed = (composer.i(imageData) ? 4 : 2) | i;
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            composer.b0(-1009319487);
            ImageHost.show(ImageSources.combine(SnapshotBridge.toScope(new ImageFlow(imageData, null, (byte) 19)), imageData.model, new ImageFallback(imageData, null, (byte) 2), null, new ImageError(imageData, (byte) 3)), composableLambda, composer, 48);
            composer.q(false);
        } else {
            composer.V();
        }
        pv2 scope = composer.u();
        if (scope != null) {
            scope.d = new ImageDisplayBlock(imageData, composableLambda, i, (byte) 0);
        }
    }

    public static final void DisplayIcon(ItemProvider itemProvider, xb0 composableLambda, hb1 composer, int i) {
        int i2;
        composer.c0(1533506138);
        // Bits 6 come from the caller when already set. Only when they are zero is composer.i
        // asked about itemProvider.
        if ((i & 6) == 0) {
            i2 = (composer.i(itemProvider) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bits 48 hold the lambda's flags the same way: 32 if composer.i is true, 16 if not.
            // With both checks false, i2 is 2 | 16 = 18, and 18 & 19 == 18 makes S's second
            // argument false.
            i2 |= composer.i(composableLambda) ? 32 : 16;
        }
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            composer.b0(-885604480);
            // An itemProvider without items shows ModifierCompanion.Empty instead of building the
            // combined source.
            ImageHost.show(!itemProvider.hasItems() ? ModifierCompanion.Empty
                    : ImageSources.combine(SnapshotBridge.toScope(new ItemFlow(itemProvider, null, (byte) 0)), itemProvider.key, new ViewModelCoroutine(itemProvider, null), new ItemUpdate(itemProvider, null, (byte) 0), new ItemFallback(itemProvider, (byte) 2)),
                    composableLambda, composer, i2 & 112);
            composer.q(false);
        } else {
            composer.V();
        }
        pv2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemDisplayBlock(itemProvider, composableLambda, i, (byte) 0);
        }
    }

    public static final FilteredValues collectFilteredValues(EventSource eventSource) {
        FilterSet filterSet = new FilterSet();
        j reference = new j(1, filterSet, FilterSet.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 5);
        LambdaAdapter adapter = new LambdaAdapter(filterSet, (byte) 16);
        // The loop below reads filterSet.values and filterSet.predicates only after this call
        // returns.
        EventCollector.collect(eventSource, Dispatch.DEFAULT, new LambdaAdapter(adapter, reference));
        ListenerList listenerList = new ListenerList();
        ListenerList values = filterSet.values;
        Object[] items = values.items;
        int count = values.size;
        boolean isFirst = true;
        FilterValue previous = null;
        // Example: values [S, a, S, S, b, S, c], where b fails a predicate. The first S is dropped
        // as leading. a is kept, then S is kept. The next S is dropped because previous is S. b is
        // rejected, and previous stays S. The following S is dropped. c is kept. The result is [a,
        // S, c].
        for (int i = 0; i < count; i++) {
            FilterValue filterValue = (FilterValue) items[i];
            // Leading and repeated sentinels are dropped; other values must pass every predicate
            if (!isFirst || filterValue != Marker.SENTINEL) {
                if (filterValue != Marker.SENTINEL || previous != Marker.SENTINEL) {
                    boolean accepted = true;
                    if (filterValue != Marker.SENTINEL) {
                        ListenerList predicates = filterSet.predicates;
                        Object[] predicateItems = predicates.items;
                        int predicateCount = predicates.size;
                        for (int k = 0; k < predicateCount; k++) {
                            if (!((Boolean) ((Function1) predicateItems[k]).invoke(filterValue))) {
                                accepted = false;
                                break;
                            }
                        }
                    }
                    if (accepted) {
                        listenerList.add(filterValue);
                        // previous moves only on accepted values, so a rejected value between two
                        // sentinels does not let the second sentinel through.
                        previous = filterValue;
                    }
                }
                isFirst = false;
            }
        }
        // Repeated sentinels were already collapsed, so at most one trailing sentinel can remain,
        // and one removal is enough.
        Object last = !listenerList.isEmpty() ? listenerList.items[listenerList.size - 1] : null;
        if ((FilterValue) last == Marker.SENTINEL) {
            listenerList.removeAt(listenerList.size - 1);
        }
        // The view is created once and cached on listenerList, so later calls reuse the same view
        // object.
        ListenerListView view = listenerList.view;
        if (view == null) {
            view = new ListenerListView(listenerList, (byte) 0);
            listenerList.view = view;
        }
        return new FilteredValues(view);
    }
}
