/*
 * Builds the card-search screens: a printings list for one card that merges local-catalogue and
 * live results, a plain catalogue search, and a scan-detail screen that crops the collector-number
 * area and lists candidate printings. It also builds the row, zoomable image and search-field
 * pieces those screens share. Every composable method follows one pattern: it keeps its holders
 * and callbacks in slots read with composer.P(), and it creates a new one only when a flag taken
 * from the changed-argument bits is set or the stored value is composerVar. It then opens nested
 * layout nodes and finally sets pv.d to an object built from its own arguments.
 * showPrintingsScreen and submitSearch work on the same set of holders: query, error, live
 * results, local catalogue, a searching flag and a fallback notice.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Has only static members; the enclosing type is abstract, so no instance is created from it.
 */
public abstract class SearchScreensKt {

    /** Lists the printings of a card grouped by set, with a filter row; when Scryfall is unavailable a notice
     *  with a retry button is shown above the local catalogue results. */
    public static final void showPrintingsScreen(ScanController eh1, String initialSearch, Function1 add, Function0 onBack, hb1 composer, int i) {
        // These four d5 values are written after every layout-node opening in this method, always
        // in the same pairing: recordBounds with the measure policy, a20Cursor with the locals,
        // searchState through jh0.s with the hash, and cookieStore with the modifier.
        d5 cookieStore = xt5.W;
        d5 searchState = xt5.Z;
        d5 a20Cursor = xt5.X;
        d5 recordBounds = xt5.Y;
        to centerVertically = v70.e0;
        // Calling getClass on each required argument makes a null initialSearch, add or onBack
        // throw NullPointerException here, before any slot is read or written.
        initialSearch.getClass();
        add.getClass();
        onBack.getClass();
        composer.c0(1879966493);
        // Each argument adds one of two values to its own bit field: eh1 adds 4 or 2,
        // initialSearch 32 or 16, and add 256 or 128. For example, with i = 0 and only
        // initialSearch changed, the result is 2 | 32 | 128 = 162. Later checks such as (i2 & 0xe)
        // == 4 and (i2 & 0x380) == 256 read these fields back.
        int i2 = i | (composer.i(eh1) ? 4 : 2) | (composer.g(initialSearch) ? 32 : 16) | (composer.i(add) ? 256 : 128);
        // The body runs unless the masked bits equal exactly 1170 (0x492), which is the case when
        // every field holds its lower value and bit 0 is clear. In that case only composer.V() is
        // called.
        if (composer.S(i2 & 1, (i2 & 0x493) != 1170)) {
            Object objS = composer.P();
            xt5 composerVar = wc0.a;
            if (objS == composerVar) {
                objS = g25.g(composer);
                composer.k0(objS);
            }
            CoroutineScope scope = (CoroutineScope) objS;
            w51 kxQualifierResolver = (w51) composer.k(pd0.i);
            Object query = composer.P();
            if (query == composerVar) {
                // The query holder is seeded from initialSearch only when its slot is first
                // filled. A later, different initialSearch does not replace the text the user has
                // typed, because this branch runs only on the composerVar marker.
                query = bq5.a(initialSearch);
                composer.k0(query);
            }
            ab2 liveValue = (ab2) query;
            Object s = composer.P();
            if (s == composerVar) {
                s = bq5.a("");
                composer.k0(s);
            }
            ab2 error = (ab2) s;
            Object s2 = composer.P();
            List allPrintings = uw0.T;
            if (s2 == composerVar) {
                s2 = bq5.a(allPrintings);
                composer.k0(s2);
            }
            ab2 live = (ab2) s2;
            Object s3 = composer.P();
            if (s3 == composerVar) {
                s3 = bq5.a(null);
                composer.k0(s3);
            }
            ab2 localCatalogue = (ab2) s3;
            Object s4 = composer.P();
            if (s4 == composerVar) {
                s4 = bq5.a(Boolean.FALSE);
                composer.k0(s4);
            }
            ab2 searching = (ab2) s4;
            Object s5 = composer.P();
            if (s5 == composerVar) {
                s5 = bq5.a(null);
                composer.k0(s5);
            }
            ab2 fallbackNotice = (ab2) s5;
            Object s6 = composer.P();
            if (s6 == composerVar) {
                s6 = bq5.a(PrintingFilter.ALL);
                composer.k0(s6);
            }
            qj3 variantFilter = (ab2) s6;
            // The startup effect is rebuilt when the resolver, the scope, eh1 (field equals 4) or
            // initialSearch (field equals 32) is flagged as changed. When it is rebuilt, it
            // captures the holders created above.
            boolean zI = composer.i(kxQualifierResolver) | composer.i(scope);
            int i3 = i2 & 0xe;
            boolean zI2 = zI | (i3 == 4) | (i2 & 0x70) == 32;
            Object object = composer.P();
            if (zI2 || object == composerVar) {
                uz2 effect = new uz2(initialSearch, error, kxQualifierResolver, scope, live, localCatalogue, eh1, fallbackNotice, searching, null);
                composer.k0(effect);
                object = effect;
            }
            // g25.d is keyed on the fixed Unit.INSTANCE, so changing the key cannot trigger this
            // effect again. Only the rebuilt lambda object passed to it can differ between calls.
            g25.d((Function2) object, composer, Unit.INSTANCE);
            List list = (List) localCatalogue.getValue();
            List list2 = (List) live.getValue();
            PrintingFilter f = (PrintingFilter) variantFilter.getValue();
            // The merged, filtered list is recomputed only when the local list, the live list or
            // the filter ordinal changes. Otherwise the list cached in the slot is reused.
            boolean zG = composer.g(list) | composer.g(list2) | composer.e(f.ordinal());
            Object printings = composer.P();
            if (zG || printings == composerVar) {
                // Local entries go in first and live entries second. putIfAbsent keeps the first
                // printing seen for each key, so a local entry wins over a live one with the same
                // key. For example, local [A(k1)] and live [A'(k1), B(k2)] give A, B.
                LinkedHashMap<Object, CardPrinting> linkedHashMap = new LinkedHashMap<>();
                List<CardPrinting> list3 = (List<CardPrinting>) localCatalogue.getValue();
                if (list3 == null) {
                    list3 = allPrintings;
                }
                for (CardPrinting printingKt : list3) {
                    linkedHashMap.putIfAbsent(printingKt.key(), printingKt);
                }
                for (CardPrinting printingKt2 : (List<CardPrinting>) live.getValue()) {
                    linkedHashMap.putIfAbsent(printingKt2.key(), printingKt2);
                }
                Collection collection = linkedHashMap.values();
                collection.getClass();
                // The merged values are passed through a90.S together with the w80 object built
                // here. The filter switch below then works on that result, not on the map's
                // insertion order.
                Iterable listS = a90.S((Iterable) collection, new w80(new lv1((byte) 4), (byte) 7));
                // Ordinal 0 keeps every printing, ordinal 1 keeps only those whose lang equals
                // "en", and ordinal 2 keeps only foil printings.
                switch (((PrintingFilter) variantFilter.getValue()).ordinal()) {
                    case 0:
                        printings = listS;
                        break;
                    case 1:
                        ArrayList arrayList = new ArrayList<>();
                        for (Object obj : listS) {
                            if (((CardPrinting) obj).lang.equals("en")) {
                                arrayList.add(obj);
                            }
                        }
                        printings = arrayList;
                        break;
                    case 2:
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object obj2 : listS) {
                            if (((CardPrinting) obj2).foil) {
                                arrayList2.add(obj2);
                            }
                        }
                        printings = arrayList2;
                        break;
                    // For any other ordinal, zy0.m() is called and the method returns before
                    // anything is stored, so no list is cached and the rest of the screen is not
                    // emitted on this pass.
                    default:
                        zy0.m();
                        return;
                }
                composer.k0(printings);
            }
            List<CardPrinting> list4 = (List<CardPrinting>) printings;
            boolean g = composer.g(list4);
            Object hlsPlayerProbe = composer.P();
            if (g || hlsPlayerProbe == composerVar) {
                // Group the printings by set, keeping the order in which the sets first appear.
                HashMap<String, PrintingGroup> hashMap = new HashMap<>();
                // The HashMap finds an existing group by set code, and the ArrayList keeps the
                // groups in first-seen order. Printings of the same set therefore share one group
                // even when other sets come between them in list4.
                ArrayList<PrintingGroup> arrayList3 = new ArrayList<>();
                for (CardPrinting printingKt3 : list4) {
                    Printing printingKt4 = printingKt3.printing;
                    String str = printingKt4.setCode;
                    PrintingGroup localExec = hashMap.get(str);
                    if (localExec == null) {
                        String str2 = printingKt4.setName;
                        String str3 = printingKt4.released;
                        str3.getClass();
                        // A new group is created only for the first printing of a set. Its title
                        // joins setName, " · " and tl3.S(4, released). released must be non-null,
                        // because the getClass call before this throws on null.
                        PrintingGroup fieldB = new PrintingGroup(str, str2 + " · " + tl3.S(4, str3), new ArrayList<>());
                        arrayList3.add(fieldB);
                        hashMap.put(str, fieldB);
                        localExec = fieldB;
                    }
                    // Each printing is added to its set's group in list4 order, so the order
                    // inside a group follows the filtered list.
                    localExec.printings.add(printingKt3);
                }
                hlsPlayerProbe = arrayList3;
                composer.k0(hlsPlayerProbe);
            }
            ArrayList cardUrl = (ArrayList) hlsPlayerProbe;
            // The outer column fills the screen. Its node is created through
            // composer.l(nodeFactory) when composer.S is true, and composer.n0() is called
            // otherwise. The same sequence repeats for every nested row and column below.
            s21 invoker = tg3.c;
            so start = v70.g0;
            x90 playerRestart = w90.a(q42.d, start, composer, 0);
            int iY = Long.hashCode(composer.T);
            jm2 measureFrame = composer.m();
            z72 zeroKey = qr5.e(composer, invoker);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(recordBounds, composer, playerRestart);
            ws5.d(a20Cursor, composer, measureFrame);
            jh0.s(iY, composer, searchState, composer);
            ws5.d(cookieStore, composer, zeroKey);
            TitleBar.header("all printings", null, null, onBack, composer, 3126, 4);
            w72 eventBus = w72.b;
            z72 slotId = fd5.h(tg3.c(eventBus, 1.0F), 16.0F, 12.0F, 16.0F, 10.0F);
            zy0 overlaystampforshowingcarddetail = new zy0((byte) 1);
            x90 viewportBounds = w90.a(new rh(10.0F, true, overlaystampforshowingcarddetail), start, composer, 6);
            int iY2 = Long.hashCode(composer.T);
            jm2 fullscreenToggle = composer.m();
            z72 focusedScroll = qr5.e(composer, slotId);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(recordBounds, composer, viewportBounds);
            ws5.d(a20Cursor, composer, fullscreenToggle);
            jh0.s(iY2, composer, searchState, composer);
            ws5.d(cookieStore, composer, focusedScroll);
            // The field shows liveValue, and the ec callback built once from that holder receives
            // edits. The displayed text therefore comes from the holder, not from initialSearch.
            String query2 = (String) liveValue.getValue();
            Object refreshCallback = composer.P();
            if (refreshCallback == composerVar) {
                refreshCallback = new ec(liveValue, (byte) 10);
                composer.k0(refreshCallback);
            }
            Function1 liveUpdate = (Function1) refreshCallback;
            int size = list4.size();
            // The submit callback is rebuilt when the resolver, the scope or eh1 changes, but not
            // when initialSearch changes. It reads the query through liveValue instead of through
            // that argument.
            boolean zI3 = composer.i(kxQualifierResolver) | composer.i(scope) | (i3 == 4);
            Object resolver2 = composer.P();
            if (zI3 || resolver2 == composerVar) {
                tz2 submit = new tz2(liveValue, kxQualifierResolver, scope, error, live, localCatalogue, eh1, fallbackNotice, searching);
                composer.k0(submit);
                resolver2 = submit;
            }
            // Passing 48 (0x10 | 0x20) in the last argument makes showResultCount use its defaults
            // for both the modifier and the focus requester, so the null values passed here are
            // replaced there.
            showResultCount(query2, liveUpdate, size, (Function0) resolver2, null, null, composer, 48, 48);
            zy0 rowAlignment = new zy0((byte) 1);
            o23 liveSyncTimer = m23.a(new rh(6.0F, true, rowAlignment), centerVertically, composer, 54);
            int iY3 = Long.hashCode(composer.T);
            jm2 titleBar = composer.m();
            z72 contentOverlayFlag = qr5.e(composer, eventBus);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(recordBounds, composer, liveSyncTimer);
            ws5.d(a20Cursor, composer, titleBar);
            jh0.s(iY3, composer, searchState, composer);
            ws5.d(cookieStore, composer, contentOverlayFlag);
            // One chip is emitted for each PrintingFilter entry, in the order of entries. The
            // b0/q(false) pair encloses the whole loop.
            composer.b0(189327538);
            my0 entries = PrintingFilter.entries;
            entries.getClass();
            v0 paletteIterator = new v0(entries, (byte) 0);
            while (paletteIterator.hasNext()) {
                PrintingFilter palette = (PrintingFilter) paletteIterator.next();
                // A chip is marked selected when its entry is the same instance as the holder's
                // value. The selected chip gets the accent colour and the others get
                // textSecondary.
                boolean zSelected = (PrintingFilter) variantFilter.getValue() == palette;
                String str4 = palette.label;
                // The click callback k01 captures the entry and the filter holder. It is rebuilt
                // when the entry's ordinal is flagged as changed.
                boolean zE = composer.e(palette.ordinal());
                Object onClick = composer.P();
                if (zE || onClick == composerVar) {
                    onClick = new k01(palette, variantFilter, (byte) 17);
                    composer.k0(onClick);
                }
                ComposeWidgets.Chip(str4, (Function0) onClick, null, null, zSelected,
                        zSelected ? ParticleKind.accent : ParticleKind.textSecondary, 0.0F, 0.0F, composer, 0, 204);
            }
            composer.q(false);
            fq5.a(composer, new cv1(1.0F, true));
            // The progress indicator is emitted only while searching is true. Each branch opens b0
            // with its own key, and both close with the q(false) that follows.
            if ((Boolean) searching.getValue()) {
                composer.b0(189337092);
                os2.a(tg3.i(eventBus, 14.0F), ParticleKind.textSecondary, 1.5F, 0L, 0, 0.0F, composer, 390);
            } else {
                composer.b0(1574566165);
            }
            composer.q(false);
            composer.q(true);
            // The notice row appears only when fallbackNotice is non-null. Its text is the fixed
            // Scryfall-unavailable prefix followed by the note, for example the prefix plus
            // "timeout".
            String note = (String) fallbackNotice.getValue();
            if (note != null) {
                composer.b0(-669914451);
                zy0 overlayStamp = new zy0((byte) 1);
                o23 liveSyncFlag = m23.a(new rh(8.0F, true, overlayStamp), centerVertically, composer, 54);
                int iY4 = Long.hashCode(composer.T);
                jm2 noticeLocals = composer.m();
                z72 squarePos = qr5.e(composer, eventBus);
                pc0.h.getClass();
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(recordBounds, composer, liveSyncFlag);
                ws5.d(a20Cursor, composer, noticeLocals);
                jh0.s(iY4, composer, searchState, composer);
                ws5.d(cookieStore, composer, squarePos);
                String error2 = "Scryfall unavailable \u2014 showing the local catalogue. ".concat(note);
                mv3 small = FontCache.bodyStyle(FontCache.INSTANCE, 12.0F, null, 0.0F, 14);
                ou3.b(error2, new cv1(1.0F, true), ParticleKind.warning, null, 0L, 0L, null, 0L, 2, false, 2, 0, small, composer, 0, 24960, 110584);
                // The retry callback qw2 is rebuilt when the scope or eh1 changes. It gets the
                // error, notice, searching and localCatalogue holders but not liveValue.
                boolean zI4 = composer.i(scope) | (i3 == 4);
                Object retryCallback = composer.P();
                if (zI4 || retryCallback == composerVar) {
                    qw2 retry = new qw2(scope, error, fallbackNotice, searching, eh1, localCatalogue, (byte) 1);
                    composer.k0(retry);
                    retryCallback = retry;
                }
                ComposeWidgets.LabelText("retry", (Function0) retryCallback, null, ParticleKind.accent, 12.0F, false, composer, 24582, 36);
                composer.q(true);
                composer.q(false);
            } else {
                composer.b0(-669295567);
                composer.q(false);
            }
            composer.q(true);
            z72 clientReporter2 = nf5.b(tg3.c(new cv1(1.0F, true), 1.0F), 0.88F);
            ek2 vmContainer = fd5.b(2);
            // The list-content callback kd is rebuilt when the grouped list or add changes. It
            // also receives the searching and error holders.
            boolean zI5 = composer.i(cardUrl) | (i2 & 0x380) == 256;
            Object previewListener = composer.P();
            if (zI5 || previewListener == composerVar) {
                previewListener = new kd(cardUrl, add, searching, error);
                composer.k0(previewListener);
            }
            a75.a(384, 506, null, null, null, null, (Function1) previewListener, composer, null, clientReporter2, vmContainer, false);
            // The footer content is built by lr5.c from a pz2 that wraps onBack.
            TitleBar.footer(lr5.c(-1434280918, new pz2(onBack, (byte) 2), composer), composer, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        // pv.d is set only when composer.u() returns non-null. It receives all five arguments
        // together with i.
        pv2 pv = composer.u();
        if (pv != null) {
            pv.d = new vn(eh1, initialSearch, add, onBack, i);
        }
    }

    /** Stores the query, clears the previous results and launches the two lookups for it. */
    public static final void submitSearch(w51 kx, CoroutineScope scope, ab2 query, ab2 results, ab2 error, ScanController eh1,
                                          ab2 caches, ab2 resolvingCards, String raw) {
        // An empty raw string returns before any holder is touched. A string of spaces is not
        // empty, so it goes on to start both lookups.
        if (raw.length() == 0) {
            return;
        }
        // The query is stored before the previous results and error are reset. The reset means
        // neither old list nor old error is still set when the lookups start.
        query.setValue(raw);
        w51.a(kx);
        results.setValue(uw0.T);
        error.setValue(null);
        // The first launch, yz2, receives raw itself together with the query and results holders.
        to5.c(scope, null, null, new yz2(raw, eh1, query, results, null), 3);
        // The query is read back from its holder after the first launch and handed to the second
        // lookup. The second lookup therefore uses the holder's value, not the raw argument.
        String str2 = (String) query.getValue();
        // caches is reset to null and resolvingCards is set to TRUE before vz2 is launched, so
        // both show the "in progress" state before that coroutine runs.
        caches.setValue(null);
        resolvingCards.setValue(Boolean.TRUE);
        to5.c(scope, null, null, new vz2(eh1, str2, query, error, caches, resolvingCards, null), 3);
    }

    /** Catalogue search screen: a focused query field above the list of matching results. */
    public static final void showSearchScreen(int i, ScanController eh1, Function0 onBack, Function1 add, hb1 composer) {
        add.getClass();
        onBack.getClass();
        composer.c0(296895141);
        int zIsReference = (composer.i(eh1) ? 4 : 2) | i;
        if (composer.S(zIsReference & 1, (zIsReference & 0x93) != 146)) {
            Object objS = composer.P();
            xt5 composerVar = wc0.a;
            if (objS == composerVar) {
                // The query starts as an empty string, and results start at uw0.T. This screen has
                // no initial-search argument.
                objS = bq5.a("");
                composer.k0(objS);
            }
            ab2 query = (ab2) objS;
            Object s = composer.P();
            if (s == composerVar) {
                s = bq5.a(uw0.T);
                composer.k0(s);
            }
            ab2 results = (ab2) s;
            Object s2 = composer.P();
            if (s2 == composerVar) {
                s2 = new d61();
                composer.k0(s2);
            }
            d61 focusRequester2 = (d61) s2;
            w51 kxQualifierResolver = (w51) composer.k(pd0.i);
            Object s3 = composer.P();
            if (s3 == composerVar) {
                s3 = new wg(focusRequester2, null, (byte) 17);
                composer.k0(s3);
            }
            // The focus effect is keyed on the fixed Unit.INSTANCE, so it is set up once for the screen,
            // not on each query change.
            g25.d((Function2) s3, composer, Unit.INSTANCE);
            String search = (String) query.getValue();
            boolean zI = (zIsReference & 0xe) == 4;
            Object bugReporter = composer.P();
            if (zI || bugReporter == composerVar) {
                l9 clientReporter = new l9(query, eh1, results, null, (byte) 6);
                composer.k0(clientReporter);
                bugReporter = clientReporter;
            }
            g25.d((Function2) bugReporter, composer, search);
            s21 fillMaxSize = tg3.c;
            x90 column = w90.a(q42.d, v70.g0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 playerRestart = qr5.e(composer, fillMaxSize);
            pc0.h.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, column);
            ws5.d(xt5.X, composer, locals);
            Integer integer = hashCode;
            ws5.d(xt5.Z, composer, integer);
            ws5.c(composer);
            ws5.d(xt5.W, composer, playerRestart);
            TitleBar.header("search the catalogue", null, null, onBack, composer, 3126, 4);
            String query2 = (String) query.getValue();
            Object animationState = composer.P();
            if (animationState == composerVar) {
                animationState = new ec(query, (byte) 9);
                composer.k0(animationState);
            }
            Function1 webSocketLib = (Function1) animationState;
            int size = ((List) results.getValue()).size();
            boolean g1 = composer.i(kxQualifierResolver);
            Object onSubmit = composer.P();
            if (g1 || onSubmit == composerVar) {
                // The submit action pf1 depends only on the resolver taken from pd0.i. It does not
                // capture the query or results holders.
                onSubmit = new pf1(kxQualifierResolver, (byte) 24);
                composer.k0(onSubmit);
            }
            // Both the padding modifier and focusRequester2 are passed, and the last argument is
            // 0, so showResultCount uses them instead of its defaults. The query field gets focus
            // attached only on this screen.
            showResultCount(query2, webSocketLib, size, (Function0) onSubmit, fd5.h(w72.b, 16.0F, 12.0F, 16.0F, 12.0F), focusRequester2, composer, 221232, 0);
            z72 clientReporter2 = nf5.b(tg3.c(new cv1(1.0F, true), 1.0F), 0.88F);
            ek2 audioController = fd5.b(2);
            Object intent2 = composer.P();
            if (intent2 == composerVar) {
                // The list callback wn is created once, when its slot is empty, and is never
                // rebuilt. It captures the holders and the add received on that first pass.
                intent2 = new wn(results, add, query);
                composer.k0(intent2);
            }
            a75.a(384, 506, null, null, null, null, (Function1) intent2, composer, null, clientReporter2, audioController, false);
            TitleBar.footer(lr5.c(1301534456, new pz2(onBack, (byte) 1), composer), composer, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 pv = composer.u();
        if (pv != null) {
            pv.d = new qz2(eh1, add, onBack, i);
        }
    }

    /** Zoomable image box; the pointer handler reports zoom changes through the callback. */
    public static final void showCardImage(z8 image, float f, Function1 function1, hb1 composer, int i) {
        composer.c0(1833838803);
        // image adds 4 or 2 and f adds 32 or 16. Mask 0x93 compared with 146 skips the body when
        // neither is flagged and bit 0 is clear.
        int i2 = (composer.g(image) ? 4 : 2) | i | (composer.d(f) ? 32 : 16);
        if (composer.S(i2 & 1, (i2 & 0x93) != 146)) {
            // f and function1 are wrapped in holders by bq5.b. The pointer handler ux is built
            // from those holders, and it is rebuilt only when one of the holder objects changes.
            ab2 vmState = bq5.b(f, composer);
            ab2 activity = bq5.b(function1, composer);
            z72 fx = n52.a(xq5.b(nf5.h(5.0F, 5, 0L, tg3.e(tg3.c(w72.b, 1.0F), 72.0F))), ParticleKind.surface, fe5.a);
            boolean iI = composer.g(activity) | composer.g(vmState);
            Object objS = composer.P();
            xt5 composerVar = wc0.a;
            if (iI || objS == composerVar) {
                objS = new ux(activity, vmState);
                composer.k0(objS);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objS;
            // po3.a receives the fixed Unit.INSTANCE key together with the handler built above.
            z72 playitem = po3.a(fx, Unit.INSTANCE, handler);
            t52 cornerRequest = mq.c(v70.U, false);
            int iY3 = Long.hashCode(composer.T);
            jm2 updateTrigger = composer.m();
            z72 rhsKey = qr5.e(composer, playitem);
            pc0.h.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, cornerRequest);
            ws5.d(xt5.X, composer, updateTrigger);
            Integer numValueOf = iY3;
            ws5.d(xt5.Z, composer, numValueOf);
            ws5.c(composer);
            ws5.d(xt5.W, composer, rhsKey);
            // The image is drawn only when it is non-null and image.a has a width greater than 0.
            // Otherwise the sized, coloured box stays empty, which is what happens when the crop
            // in showScanDetails fails.
            if (image != null && image.a.getWidth() > 0) {
                composer.b0(-1924334323);
                s21 fillMaxSize = tg3.c;
                // The draw lambda dt0 captures both f and image. It is rebuilt when either the
                // image field equals 4 or the f field equals 32.
                int changed = ((i2 & 0xe) != 4 ? 0 : 1) | ((i2 & 0x70) == 32 ? 1 : 0);
                Object objS2 = composer.P();
                if (changed != 0 || objS2 == composerVar) {
                    objS2 = new dt0(f, image, (byte) 1);
                    composer.k0(objS2);
                }
                lq5.a(6, (Function1) objS2, composer, fillMaxSize);
                composer.q(false);
            } else {
                composer.b0(-1923846135);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 pv = composer.u();
        if (pv != null) {
            pv.d = new rk0(image, f, function1, i);
        }
    }

    /** Shows a scan with the collector-number area cropped out of its image, and lets the user pick the
     *  printing it resolves to. */
    public static final void showScanDetails(ScanController eh1, NodeCursor nc, ArrayList arrayList, Function1 add, Function0 onBack, hb1 composer, int i) {
        d5 relativeShift = xt5.W;
        d5 errorReporter = xt5.Z;
        d5 settingsstorage = xt5.X;
        d5 bRequest = xt5.Y;
        so store = v70.g0;
        Printing quasiLog = nc.printing;
        Long hlsPlayerProbe = nc.imageId;
        add.getClass();
        onBack.getClass();
        composer.c0(-1755558883);
        // The four fields are eh1 (4 or 2), nc (32 or 16), arrayList (256 or 128) and add (2048 or
        // 1024). The body is skipped only when the masked value equals 9362 (0x2492).
        int iZIsReference = i | (composer.i(eh1) ? 4 : 2) | (composer.i(nc) ? 32 : 16) | (composer.g(arrayList) ? 256 : 128)
                | (composer.i(add) ? 2048 : 1024);
        if (composer.S(iZIsReference & 1, (iZIsReference & 0x2493) != 9362)) {
            // The image holder is created from ScanImages.load(imageId, false) when its slot is
            // empty and again whenever the image id changes. A new scan therefore starts from a
            // freshly loaded value.
            boolean imageIdChanged = composer.g(hlsPlayerProbe);
            Object bugReporter = composer.P();
            xt5 composerVar = wc0.a;
            if (imageIdChanged || bugReporter == composerVar) {
                bugReporter = bq5.a(ScanImages.load(hlsPlayerProbe, false));
                composer.k0(bugReporter);
            }
            ab2 streamStabilityMonitor = (ab2) bugReporter;
            boolean z1 = composer.g(streamStabilityMonitor) | ((iZIsReference & 0xe) == 4);
            boolean z2 = ((iZIsReference & 0x70) == 32) | z1;
            Object streamMonitorStartTime = composer.P();
            if (z2 || streamMonitorStartTime == composerVar) {
                h50 h50Var = new h50(eh1, nc, streamStabilityMonitor, null, (byte) 1);
                composer.k0(h50Var);
                streamMonitorStartTime = h50Var;
            }
            // The h50 effect is keyed on the image id and is rebuilt when the holder, eh1 or nc
            // changes. It gets the holder, so it can replace the image loaded above.
            g25.d((Function2) streamMonitorStartTime, composer, hlsPlayerProbe);
            z8 stateValue = (z8) streamStabilityMonitor.getValue();
            String stringExtra = quasiLog.frame;
            boolean l8film = quasiLog.fullArt;
            boolean imageChanged = composer.g(stateValue);
            boolean b = composer.g(stringExtra) | imageChanged | composer.h(l8film);
            Object settingslient = composer.P();
            // The crop is recomputed when the frame, the full-art flag or the loaded image
            // changes. A null image gives a null crop without any bitmap work.
            if (b || settingslient == composerVar) {
                if (stateValue != null) {
                    // Crop the collector-number region out of the scan, with a small margin.
                    ItemBounds itemBounds = CardLayouts.layoutFor(quasiLog.frame, l8film).collectorNumber;
                    // Margins of 0.01 are added to the left, top and bottom edges and 0.1 to the
                    // right edge, and each result stays within 0 to 1. For example, left 0.05, top
                    // 0.9, right 0.85 and bottom 0.95 give 0.04, 0.89, 0.95 and 0.96.
                    double dMax = Math.max(0.0, itemBounds.left - 0.01);
                    double dMax2 = Math.max(0.0, itemBounds.top - 0.01);
                    double dMin = Math.min(1.0, itemBounds.right + 0.1);
                    double dMin2 = Math.min(1.0, itemBounds.bottom + 0.01);
                    Bitmap bitmap = kl5.a(stateValue);
                    // uk5.c is given the limits 0..width-1 for the left edge and left+1..width for
                    // the right edge, and the same for the vertical edges. For a 1000x1400 bitmap
                    // and the fractions above, the values passed are 40, 1246, 950 and 1344, so
                    // the crop is 910 by 98 pixels.
                    int iC = uk5.c((int) Math.floor(dMax * bitmap.getWidth()), 0, bitmap.getWidth() - 1);
                    int iC2 = uk5.c((int) Math.floor(bitmap.getHeight() * dMax2), 0, bitmap.getHeight() - 1);
                    int iC3 = uk5.c((int) Math.ceil(bitmap.getWidth() * dMin), iC + 1, bitmap.getWidth());
                    int iC4 = uk5.c((int) Math.ceil(dMin2 * bitmap.getHeight()), iC2 + 1, bitmap.getHeight());
                    int cropWidth = iC3 - iC;
                    int cropHeight = iC4 - iC2;
                    Object obj;
                    try {
                        Bitmap cropped = Bitmap.createBitmap(bitmap, iC, iC2, cropWidth, cropHeight);
                        cropped.getClass();
                        obj = new z8(cropped);
                    } catch (Throwable th) {
                        obj = new wy2(th);
                    }
                    settingslient = (z8) (obj instanceof wy2 ? null : obj);
                } else {
                    settingslient = null;
                }
                composer.k0(settingslient);
            }
            z8 cropLinkify = (z8) settingslient;
            Object hlsIsContent = composer.P();
            if (hlsIsContent == composerVar) {
                // The zoom holder starts at 1.0. The label below shows plain "pinch to zoom" only
                // at exactly 1.0. A value of 2.5 gives "2.5× · pinch to zoom", and Locale.ROOT
                // keeps the decimal point as a dot.
                hlsIsContent = new vk2(1.0F);
                composer.k0(hlsIsContent);
            }
            vk2 displayState = (vk2) hlsIsContent;
            s21 fillMaxSize = tg3.c;
            x90 playerRestart = w90.a(q42.d, store, composer, 0);
            int iY32 = Long.hashCode(composer.T);
            jm2 overlayJustify = composer.m();
            z72 slotId = qr5.e(composer, fillMaxSize);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(bRequest, composer, playerRestart);
            ws5.d(settingsstorage, composer, overlayJustify);
            jh0.s(iY32, composer, errorReporter, composer);
            ws5.d(relativeShift, composer, slotId);
            long scannedAt = nc.scannedAt;
            // scannedAt is read as epoch milliseconds and formatted with Formats.DATE for the
            // header title.
            String format = Formats.DATE.format(Instant.ofEpochMilli(scannedAt));
            format.getClass();
            TitleBar.header("your scan · ".concat(format), null, null, onBack, composer, 3120, 4);
            ContentBox.show(fd5.h(tg3.c(new cv1(1.0F, true), 1.0F), 22.0F, 6.0F, 22.0F, 12.0F), v70.Y,
                    lr5.c(-685976855, new nz2(stateValue, (byte) 0), composer), composer, 3120, 4);
            w72 modifierCompanion = w72.b;
            z72 alphaSpec = fd5.i(tg3.c(modifierCompanion, 1.0F), 16.0F, 0.0F, 16.0F, 20.0F, 2);
            x90 viewA = w90.a(new rh(12.0F, true, new zy0((byte) 1)), store, composer, 6);
            int iY52 = Long.hashCode(composer.T);
            jm2 searchKey = composer.m();
            z72 imageState = qr5.e(composer, alphaSpec);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(bRequest, composer, viewA);
            ws5.d(settingsstorage, composer, searchKey);
            jh0.s(iY52, composer, errorReporter, composer);
            ws5.d(relativeShift, composer, imageState);
            to composer0 = v70.e0;
            o23 composableprovider = m23.a(q42.b, composer0, composer, 48);
            int iY62 = Long.hashCode(composer.T);
            jm2 yKeyring = composer.m();
            z72 formatter2 = qr5.e(composer, modifierCompanion);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(bRequest, composer, composableprovider);
            ws5.d(settingsstorage, composer, yKeyring);
            jh0.s(iY62, composer, errorReporter, composer);
            ws5.d(relativeShift, composer, formatter2);
            SectionLabel.Text("collector number", new cv1(1.0F, true), 0L, composer, 6, 4);
            String string = displayState.h() == 1.0F ? "pinch to zoom"
                    : String.format(Locale.ROOT, "%.1f× · pinch to zoom",
                    Arrays.copyOf(new Object[]{Float.valueOf(displayState.h())}, 1));
            mv3 label = FontCache.labelStyle(11.0F, y71.Z, 0.0F, 12);
            ou3.b(string, null, ParticleKind.textMuted, null, 0L, 0L, null, 0L, 0, false, 1, 0, label, composer, 0, 24576, 114682);
            composer.q(true);
            float fH = displayState.h();
            Object zoomCallback = composer.P();
            if (zoomCallback == composerVar) {
                // The zoom callback oz2 is created once and is bound to displayState. The scale it
                // changes is read back by displayState.h() for both the label and showCardImage.
                zoomCallback = new oz2(displayState, (byte) 0);
                composer.k0(zoomCallback);
            }
            showCardImage(cropLinkify, fH, (Function1) zoomCallback, composer, 384);
            composer.q(true);
            SectionLabel.Text("the number you are looking for", fd5.i(tg3.c(modifierCompanion, 1.0F), 16.0F, 0.0F, 16.0F, 8.0F, 2), 0L, composer, 54, 4);
            z72 slotTaken = fd5.i(tg3.c(modifierCompanion, 1.0F), 16.0F, 0.0F, 16.0F, 14.0F, 2);
            o23 itemHelpers = m23.a(new rh(8.0F, true, new zy0((byte) 1)), v70.d0, composer, 6);
            int iY72 = Long.hashCode(composer.T);
            jm2 teamsAuthorizer = composer.m();
            z72 vendorKey = qr5.e(composer, slotTaken);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(bRequest, composer, itemHelpers);
            ws5.d(settingsstorage, composer, teamsAuthorizer);
            jh0.s(iY72, composer, errorReporter, composer);
            ws5.d(relativeShift, composer, vendorKey);
            composer.b0(738020354);
            // The candidates are walked by index, with one clickable column per printing. Each
            // item is cast to Printing, so an element of any other type throws ClassCastException.
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                Printing printing = (Printing) item;
                z72 alphaSpec2 = nf5.e(new cv1(1.0F, true), false, 3);
                String accessibilityLabel = "Resolve as ".concat(Formats.label(printing));
                // The click callback k01 passes this printing to add. It is rebuilt when add is
                // flagged (field equals 2048) or the printing changes, and the same lambda is also
                // tied to the "Resolve as" accessibility label.
                boolean zStringExtra = (iZIsReference & 0x1c00) == 2048 | composer.i(printing);
                Object fieldC = composer.P();
                if (zStringExtra || fieldC == composerVar) {
                    fieldC = new k01(add, printing, (byte) 16);
                    composer.k0(fieldC);
                }
                z72 caption = fd5.f(nf5.c(alphaSpec2, false, null, accessibilityLabel, (Function0) fieldC, composer, 3), 10.0F, 11.0F);
                x90 stampselectionfirst = w90.a(new rh(3.0F, true, new zy0((byte) 1)), store, composer, 6);
                int iY8 = Long.hashCode(composer.T);
                jm2 overlayStamp = composer.m();
                z72 batteryForegrounded = qr5.e(composer, caption);
                pc0.h.getClass();
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(bRequest, composer, stampselectionfirst);
                ws5.d(settingsstorage, composer, overlayStamp);
                jh0.s(iY8, composer, errorReporter, composer);
                ws5.d(relativeShift, composer, batteryForegrounded);
                String name = printing.name;
                mv3 modifier0 = FontCache.labelStyle(17.0F, y71.a0, 0.0F, 12);
                ou3.b(name, null, ParticleKind.textPrimary, null, 0L, 0L, null, 0L, 2, false, 1, 0, modifier0, composer, 0, 24960, 110586);
                String b2 = PrintingDescriptions.describe(printing);
                // The description is split on "·" by tl3.M, and a90.B takes one of the parts. When
                // that part or its tl3.T result is null, the full description is kept as the
                // caption.
                String token = (String) a90.B(tl3.M(b2, new String[]{"·"}));
                if (token != null) {
                    String trimmed = tl3.T(token).toString();
                    if (trimmed != null) {
                        b2 = trimmed;
                    }
                }
                // Shorten the common frame descriptions.
                switch (b2.hashCode()) {
                    case 53227260:
                        if (b2.equals("extended art")) {
                            b2 = "extended";
                        }
                        break;
                    case 836115018:
                        if (b2.equals("standard frame")) {
                            b2 = "standard";
                        }
                        break;
                    case 1281028459:
                        if (b2.equals("retro frame")) {
                            b2 = "retro";
                        }
                        break;
                }
                mv3 caption2 = FontCache.labelStyle(11.0F, y71.Z, 0.0F, 12);
                ou3.b(b2, null, ParticleKind.textMuted, null, 0L, 0L, null, 0L, 2, false, 1, 0, caption2, composer, 0, 24960, 110586);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            TitleBar.footer(lr5.c(733909424, new pz2(onBack, (byte) 0), composer), composer, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 pv = composer.u();
        if (pv != null) {
            pv.d = new p50(eh1, nc, arrayList, add, onBack, i, (byte) 2);
        }
    }

    /** One clickable printing row: card name, set line with its language, and price. */
    public static final void showPrintingRow(CardPrinting printing, Function0 onClick, hb1 composer, int i) {
        composer.c0(2124284113);
        // The fields are printing (4 or 2) and onClick (32 or 16). Mask 0x13 compared with 18
        // skips the body when neither has changed.
        int iZIsReference = i | (composer.i(printing) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if (composer.S(iZIsReference & 1, (iZIsReference & 0x13) != 18)) {
            w72 groupKey = w72.b;
            z72 alphaSpec = fd5.g(nf5.c(nf5.i(tg3.c(groupKey, 1.0F)), false, null, null, onClick, composer, 7), 0.0F, 13.0F, 1);
            o23 overlayForegrounded = m23.a(new rh(10.0F, true, new zy0((byte) 1)), v70.e0, composer, 54);
            int iY = Long.hashCode(composer.T);
            jm2 overlayActions = composer.m();
            z72 stampposterwrapper = qr5.e(composer, alphaSpec);
            pc0.h.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, overlayForegrounded);
            ws5.d(xt5.X, composer, overlayActions);
            Integer numValueOf = iY;
            ws5.d(xt5.Z, composer, numValueOf);
            ws5.c(composer);
            ws5.d(xt5.W, composer, stampposterwrapper);
            Printing printing2 = printing.printing;
            String language = printing.lang;
            String name = printing2.name;
            mv3 small180 = FontCache.labelStyle(15.0F, y71.a0, 0.0F, 12);
            long primary = ParticleKind.textPrimary;
            ou3.b(name, tg3.m(groupKey, 60.0F), primary, null, 0L, 0L, null, 0L, 0, false, 1, 0, small180, composer, 48, 24576, 114680);
            // The language is appended only when it is not "en". For example, details "X" with
            // lang "de" give "X · de", while "en" leaves "X" as it is.
            String subtitle = printing.details.concat(language.equals("en") ? "" : " · ".concat(language));
            mv3 caption = FontCache.bodyStyle(FontCache.INSTANCE, 13.0F, null, 0.0F, 14);
            ou3.b(subtitle, new cv1(1.0F, true), ParticleKind.textSecondary, null, 0L, 0L, null, 0L, 2, false, 1, 0, caption, composer, 0, 24960, 110584);
            // The price uses PriceSource.AUTO for the underlying Printing and is formatted by
            // Formats.price.
            ou3.b(Formats.price(Prices.priceOf(printing.printing, PriceSource.AUTO)), null, primary, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                    FontCache.labelStyle(13.0F, y71.Z, 0.0F, 12), composer, 0, 24576, 114682);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 pv = composer.u();
        if (pv != null) {
            pv.d = new xo0((byte) 22, i, printing, onClick);
        }
    }

    /** Search field row with a leading icon and a trailing result count. */
    public static final void showResultCount(String str, Function1 function1, int i, Function0 composable, z72 modifier,
                                             d61 focusRequester, hb1 composer, int i2, int i3) {
        str.getClass();
        function1.getClass();
        composable.getClass();
        composer.c0(-584415483);
        // str adds 4 or 2, i adds 256 or 128 and composable adds 2048 or 1024. function1 adds no
        // field of its own.
        int dirty = (composer.g(str) ? 4 : 2) | i2 | (composer.e(i) ? 256 : 128) | (composer.i(composable) ? 2048 : 1024);
        // When bit 0x10 of i3 is set, the modifier field is forced to 0x6000 and counts as
        // unchanged. When it is clear and the caller left that field empty, the modifier is
        // compared directly. Focus follows the same rule with 0x20 and 0x30000.
        int modifierDefault = i3 & 0x10;
        z72 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier1 = modifier;
        } else if ((i2 & 0x6000) == 0) {
            modifier1 = modifier;
            dirty |= composer.g(modifier) ? 16384 : 8192;
        } else {
            modifier1 = modifier;
        }
        int focusDefault = i3 & 0x20;
        d61 focusRequester1;
        if (focusDefault != 0) {
            dirty |= 0x30000;
            focusRequester1 = focusRequester;
        } else if ((0x30000 & i2) == 0) {
            focusRequester1 = focusRequester;
            dirty |= composer.g(focusRequester) ? 131072 : 65536;
        } else {
            focusRequester1 = focusRequester;
        }
        // The body is skipped only when the masked value equals 74898 (0x12492), that is, when
        // every field holds its unchanged value and bit 0 is clear.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            w72 modifierCompanion = w72.b;
            // The defaults replace the arguments only inside the body. When i3 is 48, as in
            // showPrintingsScreen, the modifier becomes w72.b and the focus requester becomes
            // null.
            if (modifierDefault != 0) {
                modifier1 = modifierCompanion;
            }
            if (focusDefault != 0) {
                focusRequester1 = null;
            }
            z72 modifier0 = fd5.g(nf5.e(tg3.e(tg3.c(modifier1, 1.0F), 44.0F), true, 2), 12.0F, 0.0F, 2);
            o23 kedVar = m23.a(new rh(9.0F, true, new zy0((byte) 1)), v70.e0, composer, 54);
            int iY = Long.hashCode(composer.T);
            jm2 uiCssParser = composer.m();
            z72 j = qr5.e(composer, modifier0);
            pc0.h.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, kedVar);
            ws5.d(xt5.X, composer, uiCssParser);
            Integer integer = iY;
            ws5.d(xt5.Z, composer, integer);
            ws5.c(composer);
            ws5.d(xt5.W, composer, j);
            long mutedColor = ParticleKind.textMuted;
            z72 modifier02 = modifierCompanion;
            ComposeWidgets2.Icon(SearchIconType.SEARCH, 13.0F, mutedColor, null, 0.12F, composer, 24630, 8);
            mv3 gothicHeavy = FontCache.bodyStyle(FontCache.INSTANCE, 15.0F, null, 0.0F, 14);
            // c55.b is applied to the field only when a focus requester exists. Otherwise the
            // field's modifier has no focus link.
            z72 modifierCompanion3 = new cv1(1.0F, true).d(focusRequester1 != null ? c55.b(modifier02, focusRequester1) : modifier02);
            mv3 yVar = mv3.a(gothicHeavy, ParticleKind.textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214);
            oi3 th = new oi3(ParticleKind.cursor);
            zs1 mp = new zs1(112);
            // The key handler rz2 wraps composable and is rebuilt only when the composable field
            // equals 2048.
            int iJ = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object objS = composer.P();
            if (iJ != 0 || objS == wc0.a) {
                objS = new rz2(composable, (byte) 0);
                composer.k0(objS);
            }
            Function1 logger = (Function1) objS;
            yn.a(str, function1, modifierCompanion3, false, yVar, mp, new xs1(47, logger), true, 0, 0, null, null, th,
                    lr5.c(1770802372, new sr(str, gothicHeavy, (byte) 4), composer), composer, 0xe & dirty | 0x6180030);
            // The trailing count is just String.valueOf(i). For example, 12 matching printings
            // show "12".
            ou3.b(String.valueOf(i), null, mutedColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, FontCache.labelStyle(12.0F, y71.Z, 0.0F, 12), composer,
                    0, 24576, 114682);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 pv = composer.u();
        if (pv != null) {
            // The restart object gets modifier1 and focusRequester1, which may already be the
            // defaults, along with the original i2 and i3. The same default bits therefore apply
            // again on the next call.
            pv.d = new sz2(str, function1, i, composable, modifier1, focusRequester1, i2, i3);
        }
    }

    public static void logDebug(String str, String str2, Object obj) {
        // The tag is "TransportRuntime." followed by str. String.format fills str2 with the single
        // argument obj and throws IllegalFormatException when str2's placeholders do not fit that
        // argument.
        Log.d("TransportRuntime.".concat(str), String.format(str2, obj));
    }
}
