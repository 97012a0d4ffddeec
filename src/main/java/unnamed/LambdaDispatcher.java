/*
 * A single Function2 that runs one of many unrelated two-argument bodies, picked by the kind byte
 * fixed at construction and applied to the captured target. Each invoke casts the target and both
 * arguments to the types its body expects, so a mismatched kind, target or argument fails with
 * ClassCastException. The bodies cover calls that take a Composer, list saving, index comparators
 * over scores, an on-disk image store and three-column grid sizing. Others handle change sets
 * under a lock, and the fallthrough body checks a coroutine context. Results are Unit, a Boolean,
 * an Integer, a String or a newly built object, depending on the body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.os.Trace;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own body, and any other value,
     * including negatives since byte is signed, runs the default context-check body.
     */
    public final byte kind;
    public final Object target;

    /**
     * Ignores marker and always selects body 18, where the arrangement's a() value gives the gap
     * between the three columns.
     */
    public LambdaDispatcher(Marker marker, qh arrangement) {
        this.kind = (byte) 18;
        this.target = arrangement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 0:
                ContentBlock content = (ContentBlock) target;
                Composer composer = (Composer) obj;
                // Only bit 0 and the low two bits of the int reach composer.S: for 3 the call is
                // S(1, true), for 2 it is S(0, false). When S returns false the content is skipped
                // and composer.V runs instead. Bodies 7 and 16 use the same test.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    content.b(0, composer);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                ScopeProvider scopeBlock = (ScopeProvider) target;
                float x = ((Float) obj).floatValue();
                float y = ((Float) obj2).floatValue();
                // The launch block is handed to to5.c and TRUE is returned at once, whatever later
                // happens to it. Both floats arrive boxed, so a null argument throws on unboxing.
                to5.c(scopeBlock.I0(),
                        null,
                        null,
                        new LaunchBlock(scopeBlock, x, y, null),
                        3);
                return Boolean.TRUE;
            case 2:
                Effect effect = (Effect) target;
                Composer effectComposer = (Composer) obj;
                Number number2 = (Number) obj2;
                // The incoming int is unboxed and dropped; the callee always receives al5.b(1).
                // Bodies 6, 8, 11, 13, 14, 15 and 17 have the same shape.
                number2.intValue();
                EffectRunner.b(effect, effectComposer, al5.b(1));
                return Unit.INSTANCE;
            case 3:
                RectRelation storeRect = (RectRelation) target;
                RectF source = (RectF) obj;
                RectF candidate = (RectF) obj2;
                // Both RectF values are converted with el5.e first. A RectRelation of kind 6 asks
                // sourceRect.h(candidateRect); every other kind asks candidateRect.a with
                // sourceRect.c().
                aw2 sourceRect = el5.e(source);
                aw2 candidateRect = el5.e(candidate);
                switch (storeRect.kind) {
                    case 6:
                        return Boolean.valueOf(sourceRect.h(candidateRect));
                    default:
                        return Boolean.valueOf(candidateRect.a(sourceRect.c()));
                }
            case 4:
                CardRecognizer cardRecognizer = (CardRecognizer) target;
                ImageInput strip = (ImageInput) obj;
                List uids = (List) obj2;
                // These calls sit outside the try, so null arguments throw NullPointerException
                // before any file is touched.
                strip.getClass();
                uids.getClass();
                File dir = cardRecognizer.ocrDir;
                String prefix;
                try {
                    // The result of mkdirs is not checked. If the path is still not a directory,
                    // listFiles returns null and the empty list is used.
                    dir.mkdirs();
                    File[] files = dir.listFiles();
                    List sorted;
                    if (files != null) {
                        ChainedComparator chainedComparator = new ChainedComparator((byte) 6);
                        if (files.length == 0) {
                            sorted = Arrays.asList(files);
                            sorted.getClass();
                        } else {
                            // The array is copied before sorting with the comparator, and a single
                            // file is left unsorted since its order cannot change.
                            files = Arrays.copyOf(files, files.length);
                            if (files.length > 1)
                                Arrays.sort(files, chainedComparator);
                            sorted = Arrays.asList(files);
                            sorted.getClass();
                        }
                    } else {
                        sorted = EmptyList.T;
                    }
                    // limit the number of stored strips before writing a new one
                    if (sorted.size() >= 20) {
                        // a90.T receives size - 19, which is 6 for 25 stored files and 1 for
                        // exactly 20, and every file it yields is deleted before the new strip is
                        // written. Failed deletions are ignored.
                        Iterator iterator = a90.T(sorted,
                                sorted.size() - 19).iterator();
                        while (iterator.hasNext()) {
                            ((File) iterator.next()).delete();
                        }
                    }
                    // a90.G gets the uid list and a single space. From its result, every character
                    // other than a letter, digit or space is dropped, so x_1 y! becomes x1 y.
                    String jointUids = a90.G(uids,
                            " ", null, null, null, 62);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i2 = 0; i2 < jointUids.length(); i2++) {
                        char ch = jointUids.charAt(i2);
                        if (Character.isLetterOrDigit(ch) || ch == ' ') {
                            stringBuilder.append(ch);
                        }
                    }
                    // The cleaned text passes through tl3.S with 40, then spaces become hyphens.
                    // If nothing is left, the name part falls back to the word empty.
                    prefix = tl3.S(40,
                            stringBuilder.toString()).replace(' ', '-');
                    prefix.getClass();
                    if (prefix.length() == 0)
                        prefix = "empty";
                    try {
                        // Only the last seven decimal digits of the clock are kept. At
                        // 1234567890123 ms the name is strip_7890123_ followed by the prefix and
                        // .png, so the number repeats every 10,000,000 ms.
                        File ocrFile = new File(dir,
                                "strip_" + (System.currentTimeMillis() % 10000000) +
                                        "_" + prefix + ".png");
                        byte[] pngBytes = PngEncoder.b(strip);
                        FileOutputStream outputStream = new FileOutputStream(ocrFile);
                        // If write throws, zq5.a receives the stream and the error in the finally,
                        // and the error is rethrown to the catch below. On success the stream is
                        // closed explicitly.
                        try {
                            outputStream.write(pngBytes);
                        } catch (Throwable write) {
                            try {
                                throw write;
                            } finally {
                                zq5.a(outputStream, write);
                            }
                        }
                        outputStream.close();
                    } catch (Throwable th) {
                        return Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                Duration savedDuration = (Duration) target;
                k33 editableDurationScope = (k33) obj;
                Long durationValue = (Long) obj2;
                // Returns the proposed value itself when DurationUtils.a accepts it for the saved
                // duration, otherwise null. The scope argument is only cast.
                return (Object) (DurationUtils.a(savedDuration,
                        durationValue.longValue()) ? durationValue : null);
            case 6:
                ModelFile modelFile = (ModelFile) target;
                Composer modelComposer = (Composer) obj;
                Number number3 = (Number) obj2;
                number3.intValue();
                ScanLoadingScreens.ModelFileRow(modelFile, modelComposer, al5.b(1));
                return Unit.INSTANCE;
            case 7:
                ScanLoadFailure failure = (ScanLoadFailure) target;
                Composer errorComposer = (Composer) obj;
                if (errorComposer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    String message = failure.a;
                    FontCache fontCache = FontCache.INSTANCE;
                    ou3.b(message, null, ParticleKind.k, null,
                            0L, 0L, null, 0L, 0, false, 0, 0,
                            FontCache.createTextStyle(FontWeight.Y),
                            errorComposer, 0, 0, 131066);
                } else {
                    errorComposer.V();
                }
                return Unit.INSTANCE;
            case 8:
                ActionHandler actionHandler = (ActionHandler) target;
                Composer actionComposer = (Composer) obj;
                Number number = (Number) obj2;
                number.intValue();
                actionHandler.invoke(actionComposer, al5.b(1));
                return Unit.INSTANCE;
            case 9:
                Composer updater = (Composer) target;
                z72 mergedModifiers = (z72) obj;
                z72 incomingModifier = (x72) obj2;
                // A uc0 modifier is not merged as is. Its stored function is passed to wy3.c with
                // 3, then called with w72.b, the updater and 0, and that result goes through
                // qr5.d. Any other modifier is merged unchanged via mergedModifiers.d.
                if (incomingModifier instanceof uc0) {
                    ga1 function = ((uc0) incomingModifier).b;
                    wy3.c(3, function);
                    incomingModifier = qr5.d(updater, (z72) function.c(w72.b, updater, 0));
                }
                return mergedModifiers.d(incomingModifier);
            case 10:
                cj0 connectorsComposer = (cj0) target;
                ((Number) obj).intValue();
                // The three type checks are independent, so an object matching several types runs
                // each matching handler. The va2 in connectorsComposer.h is created on first use
                // and reused afterwards, and each ec0 is recorded both there and in
                // connectorsComposer.f. The int argument is unboxed and discarded.
                if (obj2 instanceof ec0) {
                    ec0 actions = (ec0) obj2;
                    va2 nodeList = (va2) connectorsComposer.h;
                    if (nodeList == null) {
                        nodeList = p63.a;
                        nodeList = new va2();
                        connectorsComposer.h = nodeList;
                    }
                    nodeList.k(actions);
                    ((eb2) connectorsComposer.f).b(actions);
                }
                if (obj2 instanceof lb1) {
                    connectorsComposer.e((lb1) obj2);
                }
                if (obj2 instanceof pv2) {
                    ((pv2) obj2).c();
                }
                return Unit.INSTANCE;
            case 11:
                ItemProvider itemProvider = (ItemProvider) target;
                Composer placerComposer = (Composer) obj;
                Number placerNumber = (Number) obj2;
                placerNumber.intValue();
                ItemPlacer.d(itemProvider, placerComposer, al5.b(1));
                return Unit.INSTANCE;
            case 12:
                LabelHolder labelHolder = (LabelHolder) target;
                Composer labelComposer = (Composer) obj;
                Number labelNumber = (Number) obj2;
                labelNumber.intValue();
                // The label is read between labelComposer.b0 and q(false), and this body returns
                // that String rather than Unit.
                labelComposer.b0(666084174);
                String label = labelHolder.b;
                labelComposer.q(false);
                return label;
            case 13:
                LogEntry logEntry = (LogEntry) target;
                Composer entryComposer = (Composer) obj;
                Number entryNumber = (Number) obj2;
                entryNumber.intValue();
                DiagnosticsUi.LogEntryRow(logEntry, entryComposer, al5.b(1));
                return Unit.INSTANCE;
            case 14:
                Painter painter = (Painter) target;
                Composer painterComposer = (Composer) obj;
                Number painterNumber = (Number) obj2;
                painterNumber.intValue();
                painter.b(al5.b(1), painterComposer);
                return Unit.INSTANCE;
            case 15:
                ExportSummary previewData = (ExportSummary) target;
                UiComposer previewComposer = (UiComposer) obj;
                Number previewNumber = (Number) obj2;
                previewNumber.intValue();
                ExportScreenKt.drawSummary(previewData, previewComposer, al5.b(1));
                return Unit.INSTANCE;
            case 16:
                Composer errorComposer5 = (Composer) obj;
                if (errorComposer5.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    throw null;
                }
                errorComposer5.V();
                return Unit.INSTANCE;
            case 17:
                EffectHandler effectHandler = (EffectHandler) target;
                Composer effectHandlerComposer = (Composer) obj;
                Number effectHandlerNumber = (Number) obj2;
                effectHandlerNumber.intValue();
                effectHandler.a(al5.b(1), effectHandlerComposer);
                return Unit.INSTANCE;
            case 18:
                qh gridSpacing = (qh) target;
                Density density = (Density) obj;
                Constraints constraints = (Constraints) obj2;
                if (Constraints.h(constraints.a) == Integer.MAX_VALUE)
                    rm1.a("LazyVerticalGrid's width should be bound by parent.");
                int constraintsMaxWidth = Constraints.h(constraints.a);
                int space = density.T(gridSpacing.a());
                // Three columns have two gaps between them, hence space * (3 - 1). The remainder
                // of the division adds one unit to each leading column. With a max width of 1001
                // and a spacing of 8, horizontalSpace is 985, columnWidth 328 and extraSpace 1,
                // giving widths 329, 328 and 328.
                int horizontalSpace = constraintsMaxWidth - space * (3 - 1);
                int columnWidth = horizontalSpace / 3;
                int extraSpace = horizontalSpace % 3;
                ArrayList<Integer> widths = new ArrayList(3);
                for (int column = 0; column < 3; column++) {
                    widths.add(columnWidth + ((column < extraSpace) ? 1 : 0));
                }
                int[] itemWidths = a90.Y(widths);
                int[] columnPositions = new int[itemWidths.length];
                // columnPositions, sized like itemWidths, is passed to gridSpacing.b with the
                // density, the max width and Ltr. It is then returned with the widths in a
                // Bindings tagged 26.
                gridSpacing.b(density, constraintsMaxWidth,
                        itemWidths,
                        LayoutDirection.Ltr,
                        columnPositions);
                return new Bindings(itemWidths, columnPositions, (byte) 26);
            case 19:
                Function2 itemsFactoryProvider = (Function2) target;
                k33 itemScope = (k33) obj;
                // The wrapped provider builds the list first. Each non-null item is then checked
                // with itemScope.U.d when U is set, and the first rejected one aborts with its
                // index, for example item at index 1 can't be saved: X. Null items, or a null U,
                // skip the check.
                List items = (List) itemsFactoryProvider.invoke(itemScope, obj2);
                for (int i2 = 0; i2 < items.size(); i2++) {
                    Object item = items.get(i2);
                    if (item != null &&
                            itemScope.U != null && !itemScope.U.d(item)) {
                        throw new IllegalArgumentException(
                                ("item at index " + i2 + " can't be saved: " + item).toString());
                    }
                }
                // An empty list is saved as null. Otherwise a new ArrayList copy is returned, so
                // later changes to items do not show in it.
                if (!items.isEmpty()) {
                    return new ArrayList(items);
                }
                return null;
            case 20:
                Updater updater2 = (Updater) target;
                Host host = (Host) obj;
                // Only the float field of the FloatBits argument is used; host is cast and
                // ignored.
                updater2.e(((FloatBits) obj2).a);
                return Unit.INSTANCE;
            case 21:
                z83 selection = (z83) target;
                u83 selectionInfo = (u83) obj;
                ((Boolean) obj2).getClass();
                // selection.c decides the argument order, where the length is that of
                // selectionInfo.f.a.a.U: true passes the length then 0, false passes 0 then the
                // length. The Boolean argument is only null-checked.
                return selection.c ? selectionInfo.c(selectionInfo.f.a.a.U.length(), 0)
                        : selectionInfo.c(0, selectionInfo.f.a.a.U.length());
            case 22:
                Registry registry = (Registry) target;
                Set set = (Set) obj;
                oh3 invalidation = (oh3) obj2;
                hw2 notifiers = new hw2();
                // The walk and the listener calls below all run while holding registry.a, so other
                // blocks synchronized on it wait until the listeners have returned.
                synchronized (registry.a) {
                    ua2 invalids = registry.b;
                    // The Collector gets the changed set, the registry and notifiers, and is
                    // called once per occupied value. notifiers.T is read afterwards as the list
                    // of listeners to call.
                    Collector valueVisitor = new Collector(set, registry, notifiers, (byte) 12);
                    wy3.c(1, valueVisitor);
                    Object[] values = invalids.b;
                    long[] nesting = invalids.a;
                    // Each long holds eight one-byte control entries, and entry bit of word i maps
                    // to values[i * 8 + bit]. For words before the last index, ~(slotIndex - last)
                    // >>> 31 is 0 and all eight entries are visited; at the last index it is 1, so
                    // only seven are, and the loop ends. With four words, words 0 and 1 cover
                    // values 0 to 15 and word 2 covers 16 to 22. A word failing the mask test is
                    // skipped without reading its entries.
                    int nestingSlotLastIndex = nesting.length - 2;
                    // visit every occupied slot; a control byte below 0x80 marks a full slot
                    if (nestingSlotLastIndex >= 0) {
                        int slotIndex = 0;
                        while (true) {
                            long slot = nesting[slotIndex];
                            if ((~(slot << 7) & slot & -9187201950435737472L)
                                    != -9187201950435737472L) {
                                int bitIndex =
                                        8 - (~(slotIndex - nestingSlotLastIndex) >>> 31);
                                for (int bit = 0; bit < bitIndex; bit++) {
                                    if ((slot & 255L) < 128L)
                                        valueVisitor.invoke(
                                                values[(slotIndex << 3) + bit]);
                                    slot >>= 8;
                                }
                                if (bitIndex != 8)
                                    break;
                            }
                            if (slotIndex == nestingSlotLastIndex)
                                break;
                            slotIndex++;
                        }
                    }
                    // Listeners run only after every slot has been visited, each receiving Unit.
                    List list = (List) notifiers.T;
                    if (list != null) {
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            ((Listener) list.get(i2)).b(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                double[] probs = (double[]) target;
                Integer rightIndex = (Integer) obj;
                Integer leftIndex = (Integer) obj2;
                rightIndex.getClass();
                // Orders indices by ascending probs value, with ties going to the smaller index.
                // For probs {0.5, 0.2}, comparing 0 with 1 returns 1, so index 1 sorts first. A
                // NaN makes every test false and compares as 0.
                if (probs[rightIndex.intValue()]
                        < probs[leftIndex.intValue()] ||
                        (probs[rightIndex.intValue()] ==
                                probs[leftIndex.intValue()]
                                && rightIndex.intValue() <
                                leftIndex.intValue())) {
                    return -1;
                }
                leftIndex.getClass();
                if (probs[leftIndex.intValue()]
                        < probs[rightIndex.intValue()] ||
                        (probs[leftIndex.intValue()] ==
                                probs[rightIndex.intValue()]
                                && leftIndex.intValue() <
                                rightIndex.intValue())) {
                    return 1;
                }
                return 0;
            case 24:
                ArrayList probList = (ArrayList) target;
                Integer leftIndex2 = (Integer) obj;
                Integer rightIndex2 = (Integer) obj2;
                leftIndex2.getClass();
                // Orders by descending list value, with ties going to the smaller index. For
                // values {0.3, 0.3}, comparing 1 with 0 returns 1, so index 0 sorts first. Every
                // list element must be a Number.
                if (((Number) probList.get(leftIndex2.intValue())).doubleValue()
                        > ((Number) probList.get(rightIndex2.intValue())).doubleValue()
                        || (((Number) probList.get(leftIndex2.intValue())).doubleValue()
                        == ((Number) probList.get(rightIndex2.intValue())).doubleValue()
                        && leftIndex2.intValue() < rightIndex2.intValue())) {
                    return -1;
                }
                rightIndex2.getClass();
                if (((Number) probList.get(rightIndex2.intValue())).doubleValue()
                        > ((Number) probList.get(leftIndex2.intValue())).doubleValue()
                        || (((Number) probList.get(rightIndex2.intValue())).doubleValue()
                        == ((Number) probList.get(leftIndex2.intValue())).doubleValue()
                        && rightIndex2.intValue() < leftIndex2.intValue())) {
                    return 1;
                }
                return 0;
            case 25:
                BackHandler backHandler = (BackHandler) target;
                Composer backComposer = (Composer) obj;
                // Unlike the similar bodies, obj2 is never read here.
                backHandler.b(al5.b(1), backComposer);
                return Unit.INSTANCE;
            case 26:
                Recomposer recomposer = (Recomposer) target;
                Set changed = (Set) obj;
                oh3 snapshot = (oh3) obj2;
                Object continuation = null;
                synchronized (recomposer.c) {
                    // Changes are recorded only when the state from recomposer.u compares at or
                    // above Idle. Below that, the set is ignored and nothing is resumed.
                    if (((sv2) recomposer.u.getValue()).compareTo(sv2.Idle) >= 0) {
                        va2 nodeList = recomposer.h;
                        // A q63 set is walked through its backing slots the same way as body 22,
                        // while any other Set is iterated. In both paths an xj3 value is added to
                        // recomposer.h only when its f(1) is true; every other value is always
                        // added.
                        if (changed instanceof q63) {
                            va2 identitySet = ((q63) changed).T;
                            Object[] array = identitySet.b;
                            long[] slots = identitySet.a;
                            int slotLastIndex = slots.length - 2;
                            // visit every occupied slot; a control byte below 0x80 marks a full slot
                            if (slotLastIndex >= 0) {
                                int slotIndex = 0;
                                while (true) {
                                    long slot = slots[slotIndex];
                                    if ((~(slot << 7) & slot & -9187201950435737472L)
                                            != -9187201950435737472L) {
                                        int bitIndex = 8 - (~(slotIndex - slotLastIndex) >>> 31);
                                        for (int bit = 0; bit < bitIndex; bit++) {
                                            if ((slot & 255L) < 128L) {
                                                Object value = array[(slotIndex << 3) + bit];
                                                if (!(value instanceof xj3) || ((xj3) value).f(1)) {
                                                    nodeList.a(value);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (bitIndex != 8)
                                            break;
                                    }
                                    if (slotIndex == slotLastIndex)
                                        break;
                                    slotIndex++;
                                }
                            }
                        } else {
                            for (Object changedObject : changed) {
                                if ((changedObject instanceof xj3) && !((xj3) changedObject).f(1))
                                    continue;
                                nodeList.a(changedObject);
                            }
                        }
                        // recomposer.y() is taken under the lock, but the continuation it returns
                        // is resumed only after the lock is released, so the resumed code does not
                        // run while this call holds recomposer.c.
                        continuation = recomposer.y();
                    }
                }
                if (continuation != null)
                    ((w20) continuation).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                yw2 hazeEffectState = (yw2) target;
                vt0 context = (vt0) obj;
                rd1 layer = (rd1) obj2;
                context.getClass();
                layer.getClass();
                jf1 effectNode = hazeEffectState.a;
                xw2 cached = hazeEffectState.b;
                // The render effect cached in hazeEffectState.b is rebuilt only when none exists
                // or effectNode.i0 shares any bit with 0xdd6fb. Otherwise the cached one is
                // applied again.
                if (cached == null || (effectNode.i0 & 0xdd6fb) != 0) {
                    float cachedBlurRadiusPx = lf1.a(effectNode);
                    float power = lf1.d(effectNode);
                    if (Float.isNaN(power))
                        power = 0.0F;
                    float cachedNoiseFactor = lf1.e(effectNode);
                    List tints = lf1.f(effectNode);
                    long size = effectNode.p0;
                    long shaderOffset = effectNode.r0;
                    int tileModeInt = ep1.b(effectNode.C0, null) ? 3 : 0;
                    // endSection sits in a finally, so the trace section closes even when lf1.b
                    // throws. The new effect is cached only after a successful build. A NaN from
                    // lf1.d was already replaced by 0.
                    Trace.beginSection(is5.d("HazeEffectNode-getOrCreateRenderEffect"));
                    try {
                        zw2 effectParams = new zw2(power,
                                cachedNoiseFactor,
                                cachedBlurRadiusPx,
                                size,
                                shaderOffset,
                                tints,
                                1.0F, null,
                                tileModeInt);
                        cached = lf1.b(effectNode, effectParams);
                    } finally {
                        Trace.endSection();
                    }
                    hazeEffectState.b = cached;
                }
                layer.k(cached);
                layer.g(effectNode.x0);
                w05.a(context, layer);
                return Unit.INSTANCE;
            case 28:
                float[] weights = (float[]) target;
                Integer rightWeightIndex = (Integer) obj;
                Integer leftWeightIndex = (Integer) obj2;
                rightWeightIndex.getClass();
                // Same ordering rule as body 23, over float weights: ascending weight, with ties
                // going to the smaller index.
                if (weights[rightWeightIndex.intValue()]
                        < weights[leftWeightIndex.intValue()] ||
                        (weights[rightWeightIndex.intValue()] ==
                                weights[leftWeightIndex.intValue()]
                                && rightWeightIndex.intValue() <
                                leftWeightIndex.intValue())) {
                    return -1;
                }
                leftWeightIndex.getClass();
                if (weights[leftWeightIndex.intValue()]
                        < weights[rightWeightIndex.intValue()] ||
                        (weights[leftWeightIndex.intValue()] ==
                                weights[rightWeightIndex.intValue()]
                                && leftWeightIndex.intValue() <
                                rightWeightIndex.intValue())) {
                    return 1;
                }
                return 0;
            default:
                SafeCollector safeCollector = (SafeCollector) target;
                int count = (Integer) obj;
                kh0 element = (kh0) obj2;
                lh0 contextKey = element.getKey();
                // Each element is looked up by its key in safeCollector.U. For any key other than
                // v70.o0, the same element returns count + 1 and a different one returns
                // Integer.MIN_VALUE; for example, count 2 with a match gives 3.
                kh0 existingJob = safeCollector.U.C(contextKey);
                if (contextKey == v70.o0) {
                    yp1 expectedParent = (yp1) existingJob;
                    yp1 lastParent = null;
                    yp1 unwrappedJob = (yp1) element;
                    // climb through scoped coroutines until another job or the expected parent is reached
                    while (unwrappedJob != null) {
                        if (unwrappedJob != expectedParent &&
                                (unwrappedJob instanceof z63)) {
                            // The parent handle is read with getObjectVolatile at offset
                            // JobSupport.T. A null handle ends the climb with lastParent still
                            // null.
                            x60 parentHandle = (x60) ii.a.getObjectVolatile((z63) unwrappedJob,
                                    JobSupport.T);
                            if (parentHandle == null) {
                                unwrappedJob = null;
                            } else {
                                unwrappedJob = parentHandle.getParent();
                            }
                        } else {
                            lastParent = unwrappedJob;
                            break;
                        }
                    }
                    // The check passes only when the climb stops exactly at the expected parent,
                    // including both being null. The count then rises by one only if an expected
                    // parent exists; any other stop throws the flow-invariant error naming both
                    // jobs.
                    if (lastParent == expectedParent) {
                        return expectedParent == null ? count : count + 1;
                    }
                    throw new IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + lastParent + ", expected child of " +
                                    expectedParent + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent " +
                                    "emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' " +
                                    "builder instead of 'flow'").toString());
                }
                return element != existingJob ? Integer.MIN_VALUE : count + 1;
        }
    }
    
    /**
     * The caller supplies the body number directly. Nothing here checks that target has the type
     * that body casts to.
     */
    public LambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Same as the two-argument constructor; the int argument is accepted but not stored.
     */
    public LambdaDispatcher(Object target, int targetIsComposable, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
