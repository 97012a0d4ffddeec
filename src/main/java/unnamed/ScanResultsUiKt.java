/*
 * Builds the scan-analysis screen for the current session. ScanResultsScreen turns the
 * controller's found items into scanned cards and computes one v80 analysis from them and the
 * default finish in the settings. It keeps that analysis cached until either input changes. The
 * analysis is then handed read-only to a fixed column of sections (summary tiles, who named the
 * printing, price, dearest copies, rarity, set, duplicates, finish, scanning), which draw through
 * the shared BarRow, PrintingRow, StatLine and SummaryTile rows. Each composable opens a group
 * under its own constant key, folds its arguments into dirty bits, runs or skips its body, and on
 * its normal path hands a restart object its arguments when composer.u returns one. Three static
 * helpers at the end check comparators and camera device models and share no state with the screen
 * code.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.SortedSet;

public abstract class ScanResultsUiKt {
    /**
     * Reads finds and settings from the controller, so its output follows both. changed carries
     * the caller's knowledge about each argument in bit groups: bits 1–2 for the controller, bits
     * 4–5 for onBack and bits 7–8 for the modifier, while bit 3 chooses how the controller is
     * compared.
     */
    public static final void ScanResultsScreen(ScanController scanResultsViewModel, Function0 onBack, z72 modifier, hb1 composer, int changed) {
        // Opens this function's group under its own constant key; composer.u at the end is the
        // matching call on every path through the body.
        composer.c0(-658272153);
        int dirty;
        // When the caller left bits 1–2 clear, the controller is compared: 4 marks it changed and
        // 2 unchanged. Bit 3 clear uses composer.g, set uses composer.i. Example: changed 0 with a
        // controller that differs gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.g(scanResultsViewModel) : composer.i(scanResultsViewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onBack gets 32 when it differs and 16 when not, unless the caller already set bits 4–5.
        // The 0x180 bits are always forced on, so the modifier argument never counts as changed.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.i(onBack) ? 32 : 16) : dirty) | 0x180;
        z72 usedModifier;
        // The body runs unless every argument is marked unchanged. With the all-unchanged bits
        // 2|16|0x180, dirty1 & 0x93 is 0x92 = 146 and the second argument is false; a changed bit
        // 4 or 32 makes it true.
        if (composer.S(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            // combinedLabels wraps the controller's finds; its getValue gives the current item
            // list that the cards are built from.
            ab2 combinedLabels = wp5.a(scanResultsViewModel.finds, composer);
            // Only defaultFinish is taken from the settings value; it feeds both the analysis and
            // FinishSection.
            FinishType selectedFinish = ((ScanSettings) wp5.a((tj3) scanResultsViewModel.stateHolder.settings, composer).getValue()).defaultFinish;
            // Cache key for the analysis is the current list (composer.g) plus the finish ordinal
            // (composer.e). The non-short-circuit | makes both calls run on every pass, so the
            // sequence of comparisons never varies.
            boolean inputsChanged = composer.g((List) combinedLabels.getValue()) | composer.e(selectedFinish.ordinal());
            Object remembered = composer.P();
            xt5 empty = wc0.a;
            // Recomputes when either key changed or the slot still holds the wc0.a empty marker;
            // otherwise the stored v80 is reused, so passes that leave both inputs alone never
            // rebuild the analysis.
            if (inputsChanged || remembered == empty) {
                Iterable labels = (List) combinedLabels.getValue();
                // The list is pre-sized with b90.d(labels, 10), then each ItemViewModel is
                // converted with toScannedCard, keeping list order.
                ArrayList cards = new ArrayList<>(b90.d(labels, 10));
                for (ItemViewModel label : (Iterable<ItemViewModel>) labels) {
                    cards.add(label.toScannedCard());
                }
                // The analysis is derived only from the cards and the selected finish. It is
                // stored with k0 so later passes read it back through P.
                v80 computed = new v80(cards, selectedFinish);
                composer.k0(computed);
                remembered = computed;
            }
            v80 analysis = (v80) remembered;
            // fo5.a receives onBack with just its own two dirty bits (dirty1 & 0x70), plus false
            // and 1.
            fo5.a(false, onBack, composer, dirty1 & 0x70, 1);
            // Effect key: the controller, true when dirty marked it changed or, with bit 8 set,
            // when composer.i reports it differs, OR'd with a comparison of the combinedLabels
            // holder. Only then is a new g5 built and stored.
            boolean effectChanged = ((dirty1 & 0xe) == 4 || (dirty1 & 8) != 0 && composer.i(scanResultsViewModel))
                    | composer.g(combinedLabels);
            Object effect = composer.P();
            if (effectChanged || effect == empty) {
                effect = new g5(scanResultsViewModel, combinedLabels, null, (byte) 0);
                composer.k0(effect);
            }
            // g25.d gets the stored g5 with the constant Unit.INSTANCE as key, so only the stored
            // g5 can differ between passes.
            g25.d((Function2) effect, composer, Unit.INSTANCE);
            s21 fillMaxSize = tg3.c;
            so start = v70.g0;
            // Outer column uses q42.d and the v70.g0 alignment; tg3.c supplies its modifier.
            x90 columnPolicy = w90.a(q42.d, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillMaxSize);
            // Node pattern repeated throughout this class: when the composer.S field is true a
            // node is created with nu1.L0 through composer.l, otherwise composer.n0 is called.
            // Then the measure policy, local map, composite key hash and modifier are written
            // through ws5.d with the xt5 setters, in that order.
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocalMap = xt5.X;
            ws5.d(setLocalMap, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            d5 setCompositeKeyHash = xt5.Z;
            ws5.d(setCompositeKeyHash, composer, compositeKeyBoxed);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, materialized);
            // Header gets onBack's bits shifted into its own bits 1–3 (dirty1 >> 3 & 0xe): a
            // changed onBack (32) arrives as 4.
            Header(onBack, composer, dirty1 >> 3 & 0xe);
            // Content column takes weight 1 via cv1(1.0F, true), is wrapped by ze5.c with the
            // state from ze5.b, then fd5.h adds 16, 8, 16, 24.
            z72 contentModifier = fd5.h(ze5.c(new cv1(1.0F, true), ze5.b(composer), true), 16.0F, 8.0F, 16.0F, 24.0F);
            // Sections in the content column are spaced 28 apart through rh(28.0F, ...).
            x90 contentPolicy = w90.a(new rh(28.0F, true, new zy0((byte) 1)), start, composer, 6);
            int contentKey = Long.hashCode(composer.T);
            jm2 contentLocalMap = composer.m();
            z72 contentMaterialized = qr5.e(composer, contentModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, contentPolicy);
            ws5.d(setLocalMap, composer, contentLocalMap);
            jh0.s(contentKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, contentMaterialized);
            // Section order is fixed, and each section receives the same cached analysis rather
            // than the raw cards.
            SummarySection(analysis, composer, 0);
            NamerSection(analysis, composer, 0);
            PriceSection(analysis, composer, 0);
            // Dearest copies appear only when analysis.i has entries. Each branch opens a group
            // with its own key and the q(false) after closes whichever ran, keeping the group
            // structure balanced.
            if (!analysis.i.isEmpty()) {
                composer.b0(-65831384);
                DearestCopiesSection(analysis, composer, 0);
            } else {
                composer.b0(-2040760409);
            }
            composer.q(false);
            RaritySection(analysis, composer, 0);
            SetSection(analysis, composer, 0);
            // Same branching for duplicates, drawn only when analysis.j is non-empty.
            if (!analysis.j.isEmpty()) {
                composer.b0(-65827860);
                DuplicatesSection(analysis, composer, 0);
            } else {
                composer.b0(-2040647321);
            }
            composer.q(false);
            // FinishSection also needs the selected finish because its note names the finish that
            // unmarked foil copies are valued as.
            FinishSection(analysis, selectedFinish, composer, 0);
            ScanningSection(analysis, composer, 0);
            mv3 footnoteStyle = pt.f(pt.a, 12.0F, null, 0.0F, 14);
            ou3.b("Worked out on this phone from the scans in this session.", null, lt.l, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, footnoteStyle, composer, 6, 0, 131066);
            // Two closes: first the content column, then the outer column, in reverse order of
            // opening.
            composer.q(true);
            composer.q(true);
            // On the running path the modifier argument is not read; w72.b is what the restart
            // object receives.
            usedModifier = w72.b;
        } else {
            // Skip path: composer.V runs and the incoming modifier is kept for the restart object.
            composer.V();
            usedModifier = modifier;
        }
        // composer.u can return null; only a non-null scope gets the y4, built from the original
        // changed value rather than dirty1.
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new y4(scanResultsViewModel, onBack, usedModifier, changed, (byte) 0);
        }
    }

    /**
     * Draws one bar per entry of analysis.k. Each l80 entry gives a lower bound a, an optional
     * upper bound b, a count c and a value d; bar lengths are scaled against the largest count.
     */
    public static final void PriceSection(v80 analysis, hb1 composer, int changed) {
        composer.c0(436039287);
        int dirty = (composer.i(analysis) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // Largest count by compareTo, starting from the first entry. An empty list gives null
            // and so topCount 0, in which case BarRow draws no filled part.
            Iterator iterator = analysis.k.iterator();
            Integer maxCount;
            if (!iterator.hasNext()) {
                maxCount = null;
            } else {
                maxCount = ((l80) iterator.next()).c;
                while (iterator.hasNext()) {
                    Integer count = ((l80) iterator.next()).c;
                    if (((Comparable) maxCount).compareTo((Object) count) < 0) {
                        maxCount = count;
                    }
                }
            }
            int topCount = maxCount != null ? maxCount.intValue() : 0;
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            ws5.d(xt5.Z, composer, compositeKeyBoxed);
            ws5.c(composer);
            ws5.d(xt5.W, composer, materialized);
            m65.e("by price", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            // The band loop sits in its own group, closed by the q(false) right after it.
            composer.b0(-1858377133);
            ArrayList bands = analysis.k;
            int size = bands.size();
            int index = 0;
            // Index loop over the ArrayList in list order; each band produces exactly one BarRow.
            while (index < size) {
                Object item = bands.get(index);
                index++;
                l80 band = (l80) item;
                Integer upper = band.b;
                int lower = band.a;
                String label;
                // A band with an upper bound starting at 0 reads "under " plus e92.o of the upper
                // bound. A bounded band above 0 joins e92.o of both bounds with an en dash through
                // yx1.o. A band with b null reads e92.o of the lower bound plus " and up".
                if (upper != null) {
                    int upperValue = upper;
                    label = lower == 0 ? "under ".concat(e92.o(upperValue))
                            : yx1.o(e92.o(lower), "\u2013", e92.o(upperValue));
                } else {
                    label = e92.o(lower).concat(" and up");
                }
                int count = band.c;
                int value = band.d;
                // Value text is produced only for a positive value; zero or less passes null and
                // BarRow omits it. defaults 40 = 8 | 32 makes BarRow use its own detail (null) and
                // colour, so the null and 0L given here are ignored.
                BarRow(label, count, topCount, null, value > 0 ? e92.p(value) : null, 0L, composer, 0, 40);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            // Sections share the z4 restart type and differ by tag: 0 summary, 1 dearest, 2
            // scanning, 3 duplicates, 4 namer, 5 price, 6 set, 7 rarity.
            restartScope.d = new z4(analysis, changed, (byte) 5);
        }
    }

    /**
     * One labelled count with optional detail and value text, above a 2-high track whose filled
     * part is count / topCount of the width. Bits per argument: label 4/2, count 32/16, topCount
     * 256/128, detail 2048/1024, valueText 16384/8192, barColor 131072/65536. defaults bit 8 means
     * detail was omitted, bit 0x20 that barColor was.
     */
    public static final void BarRow(String label, int count, int topCount, String detail, String valueText, long barColor,
            hb1 composer, int changed, int defaults) {
        composer.c0(-1567107061);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.e(count) ? 32 : 16)
                | (composer.e(topCount) ? 256 : 128);
        // An omitted detail has its bits forced to 0xc00, so it never counts as changed; it
        // becomes null further down.
        int detailDefault = defaults & 8;
        int dirty1;
        String detailText;
        if (detailDefault != 0) {
            dirty1 = dirty | 0xc00;
            detailText = detail;
        } else {
            detailText = detail;
            dirty1 = dirty | (composer.g(detail) ? 2048 : 1024);
        }
        int dirty2 = dirty1 | (composer.g(valueText) ? 16384 : 8192);
        int colorBits;
        // barColor is compared with composer.f only when supplied; an omitted colour takes 65536,
        // the unchanged bit.
        if ((defaults & 0x20) == 0 && composer.f(barColor)) {
            colorBits = 131072;
        } else {
            colorBits = 65536;
        }
        int dirty3 = dirty2 | colorBits;
        // Skip test over all six arguments: 74898 (0x12492) is the all-unchanged pattern
        // 2|16|128|1024|8192|65536, so any changed bit lets the body run.
        if (composer.S(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            // Defaults are resolved between composer.X and composer.r. If bit 0 of changed is set
            // and composer.B is false, they are not reapplied: composer.V is called and an omitted
            // colour's bits are cleared. Otherwise an omitted detail becomes null and an omitted
            // colour lt.j.
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 0x20) != 0) {
                    dirty3 &= ~0x70000;
                }
            } else {
                if (detailDefault != 0) {
                    detailText = null;
                }
                if ((defaults & 0x20) != 0) {
                    barColor = lt.j;
                    dirty3 &= ~0x70000;
                }
            }
            composer.r();
            w72 base = w72.b;
            z72 padded = fd5.i(nf5.i(tg3.c(base, 1.0F)), 0.0F, 10.0F, 0.0F, 9.0F, 5);
            // The r1 semantics object is built once, cached in the slot, then applied through
            // ra3.a with true; the other row helpers follow the same pattern with other r1 tags.
            Object semantics = composer.P();
            if (semantics == wc0.a) {
                semantics = new r1((byte) 2);
                composer.k0(semantics);
            }
            z72 rowModifier = ra3.a(padded, true, (Function1) semantics);
            // Vertical stack with 8 spacing: the text row first, the track under it.
            x90 columnPolicy = w90.a(new rh(8.0F, true, new zy0((byte) 1)), v70.g0, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, rowModifier);
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocalMap = xt5.X;
            ws5.d(setLocalMap, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            d5 setCompositeKeyHash = xt5.Z;
            ws5.d(setCompositeKeyHash, composer, compositeKeyBoxed);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, materialized);
            // Text row: the labels block takes the free width, then the optional value text, then
            // the count sized through tg3.n with 28.
            z72 topFill = tg3.c(base, 1.0F);
            rh topSpacing = new rh(8.0F, true, new zy0((byte) 1));
            to top = v70.d0;
            o23 topPolicy = m23.a(topSpacing, top, composer, 6);
            int topKey = Long.hashCode(composer.T);
            jm2 topLocalMap = composer.m();
            z72 topMaterialized = qr5.e(composer, topFill);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, topPolicy);
            ws5.d(setLocalMap, composer, topLocalMap);
            jh0.s(topKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, topMaterialized);
            pg1 verticalAlignment = u4.a;
            // Labels block takes weight 1 and gets 16 through fd5.i, keeping it apart from the
            // value and count.
            z72 labelsModifier = fd5.i(new w84(verticalAlignment).d(new cv1(1.0F, true)), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            o23 labelsPolicy = m23.a(new rh(8.0F, true, new zy0((byte) 1)), top, composer, 6);
            int labelsKey = Long.hashCode(composer.T);
            jm2 labelsLocalMap = composer.m();
            z72 labelsMaterialized = qr5.e(composer, labelsModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, labelsPolicy);
            ws5.d(setLocalMap, composer, labelsLocalMap);
            jh0.s(labelsKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, labelsMaterialized);
            mv3 labelStyle = pt.f(pt.a, 13.0F, null, 0.0F, 14);
            // A zero count draws both label and count in lt.l instead of lt.i, so empty rows
            // differ in colour from filled ones.
            long labelColor = count == 0 ? lt.l : lt.i;
            ou3.b(label, new w84(verticalAlignment).d(new cv1(1.0F, false)), labelColor, null, 0L, 0L, null, 0L, 2,
                    false, 1, 0, labelStyle, composer, dirty3 & 0xe, 24960, 110584);
            // Detail text only when non-null; its bits 2048/1024 reach the text call as 4/2
            // through dirty3 >> 9 & 0xe.
            if (detailText != null) {
                composer.b0(-522329379);
                mv3 detailStyle = pt.e(11.0F, y71.Z, 0.0F, 12);
                long detailColor = lt.l;
                ou3.b(detailText, new w84(verticalAlignment), detailColor, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                        detailStyle, composer, dirty3 >> 9 & 0xe, 24576, 114680);
            } else {
                composer.b0(-522210215);
            }
            composer.q(false);
            composer.q(true);
            // Value text only when non-null, drawn in lt.k; its bits 16384/8192 become 4/2 through
            // >> 12.
            if (valueText != null) {
                composer.b0(1724647899);
                mv3 valueStyle = pt.e(12.0F, y71.Z, 0.0F, 12);
                long valueColor = lt.k;
                ou3.b(valueText, new w84(verticalAlignment), valueColor, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                        valueStyle, composer, dirty3 >> 12 & 0xe, 24576, 114680);
            } else {
                composer.b0(1724772829);
            }
            composer.q(false);
            String countText = String.valueOf(count);
            mv3 countStyle = pt.e(13.0F, y71.Z, 0.0F, 12);
            long countColor = count == 0 ? lt.l : lt.i;
            ou3.b(countText, tg3.n(new w84(verticalAlignment), 28.0F, 0.0F, 2), countColor, null, 0L, 0L, new zr3(6),
                    0L, 0, false, 1, 0, countStyle, composer, 0, 24576, 113656);
            composer.q(true);
            // Track is full width and 2 high, filled with lt.f in shape fe5.a; the coloured bar is
            // drawn inside it.
            z72 track = tg3.e(tg3.c(base, 1.0F), 2.0F);
            long trackColor = lt.f;
            ug1 shape = fe5.a;
            z72 trackModifier = n52.a(track, trackColor, shape);
            t52 boxPolicy = mq.c(v70.U, false);
            int boxKey = Long.hashCode(composer.T);
            jm2 boxLocalMap = composer.m();
            z72 boxMaterialized = qr5.e(composer, trackModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, boxPolicy);
            ws5.d(setLocalMap, composer, boxLocalMap);
            jh0.s(boxKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, boxMaterialized);
            // Filled width is count / topCount in float: count 3 with topCount 12 gives 0.25 of
            // the track. The topCount > 0 test keeps the division away from zero, and count > 0
            // skips a bar of no length.
            if (topCount > 0 && count > 0) {
                composer.b0(1777553142);
                mq.a(n52.a(tg3.e(tg3.c(base, (float) count / topCount), 2.0F), barColor, shape), composer, 0);
            } else {
                composer.b0(-730351525);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart object gets the resolved detailText and barColor along with the original
            // changed and defaults.
            restartScope.d = new b5(label, count, topCount, detailText, valueText, barColor, changed, defaults);
        }
    }

    /**
     * One printing line: name and mt.a text stacked on the left, value text on the right. Bits:
     * printing 4/2, note 32/16 (not compared when the caller sets 0x30), noteColor 256/128,
     * valueText 2048/1024.
     */
    public static final void PrintingRow(Printing printing, String note, long noteColor, String valueText, hb1 composer,
            int changed) {
        composer.c0(-1199888386);
        int dirty = changed | (composer.i(printing) ? 4 : 2);
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(note) ? 32 : 16) : dirty)
                | (composer.f(noteColor) ? 256 : 128) | (composer.g(valueText) ? 2048 : 1024);
        // 0x493 covers all four arguments; 1170 (0x492) is the all-unchanged pattern
        // 2|16|128|1024.
        if (composer.S(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            w72 base = w72.b;
            z72 padded = fd5.g(nf5.i(tg3.c(base, 1.0F)), 0.0F, 10.0F, 1);
            Object semantics = composer.P();
            if (semantics == wc0.a) {
                semantics = new r1((byte) 4);
                composer.k0(semantics);
            }
            z72 rowModifier = ra3.a(padded, true, (Function1) semantics);
            // Row with 10 spacing and v70.e0 alignment; the text column takes weight 1 and the
            // value text follows it.
            o23 rowPolicy = m23.a(new rh(10.0F, true, new zy0((byte) 1)), v70.e0, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, rowModifier);
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, rowPolicy);
            d5 setLocalMap = xt5.X;
            ws5.d(setLocalMap, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            d5 setCompositeKeyHash = xt5.Z;
            ws5.d(setCompositeKeyHash, composer, compositeKeyBoxed);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, materialized);
            z72 textModifier = fd5.i(new cv1(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            x90 textPolicy = w90.a(new rh(3.0F, true, new zy0((byte) 1)), v70.g0, composer, 6);
            int textKey = Long.hashCode(composer.T);
            jm2 textLocalMap = composer.m();
            z72 textMaterialized = qr5.e(composer, textModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, textPolicy);
            ws5.d(setLocalMap, composer, textLocalMap);
            jh0.s(textKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, textMaterialized);
            String name = printing.name;
            mv3 nameStyle = pt.f(pt.a, 15.0F, null, 0.0F, 14);
            long primaryColor = lt.i;
            ou3.b(name, null, primaryColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960,
                    110586);
            o23 detailPolicy = m23.a(new rh(6.0F, true, new zy0((byte) 1)), v70.d0, composer, 6);
            int detailKey = Long.hashCode(composer.T);
            jm2 detailLocalMap = composer.m();
            z72 detailMaterialized = qr5.e(composer, base);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, detailPolicy);
            ws5.d(setLocalMap, composer, detailLocalMap);
            jh0.s(detailKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, detailMaterialized);
            DateTimeFormatter dateFormatter = mt.a;
            // Second line text is mt.a applied to the printing, drawn in lt.l at size 11 next to
            // the optional note.
            String printingText = mt.a(printing);
            y71 weight = y71.Z;
            mv3 detailStyle = pt.e(11.0F, weight, 0.0F, 12);
            ou3.b(printingText, null, lt.l, null, 0L, 0L, null, 0L, 0, false, 1, 0, detailStyle, composer, 0, 24576,
                    114682);
            // An empty note adds nothing. A non-empty one is drawn in noteColor, forwarding note
            // and colour bits together (dirty1 >> 3 & 0xe | dirty1 & 0x380).
            if (note.length() > 0) {
                composer.b0(1330166286);
                ou3.b(note, null, noteColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, pt.e(11.0F, weight, 0.0F, 12),
                        composer, dirty1 >> 3 & 0xe | dirty1 & 0x380, 24576, 114682);
            } else {
                composer.b0(1330250854);
            }
            // Closes the note branch, then the detail row, then the text column; the value text
            // joins the outer row, closed by the final q(true).
            composer.q(false);
            composer.q(true);
            composer.q(true);
            ou3.b(valueText, null, primaryColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, pt.e(13.0F, weight, 0.0F, 12),
                    composer, dirty1 >> 9 & 0xe, 24576, 114682);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new e5(printing, note, noteColor, valueText, changed);
        }
    }

    /**
     * Placeholder "no scans yet" row that the rarity and set sections draw when their lists are
     * empty. It has no value arguments, so the run test looks only at changed; both callers pass
     * 0, giving composer.S(0, false).
     */
    public static final void EmptyRowsNote(int changed, hb1 composer) {
        composer.c0(750626611);
        if (composer.S(changed & 1, changed != 0)) {
            mv3 style = pt.f(pt.a, 13.0F, null, 0.0F, 14);
            long color = lt.l;
            ou3.b("no scans yet", fd5.g(nf5.i(tg3.c(w72.b, 1.0F)), 0.0F, 9.0F, 1), color, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 6, 0, 131064);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new EmptyRowsNoteRestart(changed);
        }
    }

    /**
     * Three stat lines from analysis.f: a as marked foil, b as marked non-foil, c as unmarked
     * copies printed in foil. Bits: analysis 4/2, finish ordinal 32/16; 0x13 against 18 is the
     * all-unchanged test.
     */
    public static final void FinishSection(v80 analysis, FinishType selectedFinish, hb1 composer, int changed) {
        composer.c0(1916619819);
        int dirty = (composer.i(analysis) ? 4 : 2) | changed | (composer.e(selectedFinish.ordinal()) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            m80 finishes = analysis.f;
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            ws5.d(xt5.Z, composer, compositeKeyBoxed);
            ws5.c(composer);
            ws5.d(xt5.W, composer, materialized);
            m65.e("finish", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            int markedFoil = finishes.a;
            int unmarkedFoil = finishes.c;
            StatLine("Marked foil", String.valueOf(markedFoil), null, composer, 6, 4);
            StatLine("Marked non-foil", String.valueOf(finishes.b), null, composer, 6, 4);
            String unmarkedText = String.valueOf(unmarkedFoil);
            String note;
            // Note only when some copy is unmarked. Ordinal 0 gives "the dearer finish", 1
            // "non-foil", 2 "foil". Example: ordinal 1 and c = 3 shows 3, with a note built by
            // yx1.o from "Valued as ", "non-foil" and the camera sentence.
            if (unmarkedFoil > 0) {
                int ordinal = selectedFinish.ordinal();
                String finishName;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal calls zy0.m() and returns at once, before the
                            // column is closed and before a restart object is set.
                            zy0.m();
                            return;
                        }
                        finishName = "foil";
                    } else {
                        finishName = "non-foil";
                    }
                } else {
                    finishName = "the dearer finish";
                }
                note = yx1.o("Valued as ", finishName, " until you say. The camera cannot see foil.");
            } else {
                note = null;
            }
            // The unmarked line passes defaults 0, so its note is compared and a null note reaches
            // StatLine as null.
            StatLine("Unmarked, and printed in foil", unmarkedText, note, composer, 6, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart object xo0, tag 1, carries changed, analysis and the selected finish.
            restartScope.d = new xo0((byte) 1, changed, analysis, selectedFinish);
        }
    }

    /**
     * Back control above the "Analysis" title. onBack is the only argument: bits 4/2, not compared
     * when the caller already set bits 1–2.
     */
    public static final void Header(Function0 onBack, hb1 composer, int changed) {
        composer.c0(-468861803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            w72 base = w72.b;
            z72 headerModifier = fd5.h(tg3.c(base, 1.0F), 16.0F, 6.0F, 16.0F, 12.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, headerModifier);
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocalMap = xt5.X;
            ws5.d(setLocalMap, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            d5 setCompositeKeyHash = xt5.Z;
            ws5.d(setCompositeKeyHash, composer, compositeKeyBoxed);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, materialized);
            // The back row is 44 high through tg3.e, and nf5.c receives onBack together with the
            // "Back" string; the chevron icon and "Scans" text inside both use lt.k.
            z72 backModifier = nf5.c(tg3.e(base, 44.0F), false, null, "Back", onBack, composer, 3);
            o23 backPolicy = m23.a(new rh(4.0F, true, new zy0((byte) 1)), v70.e0, composer, 54);
            int backKey = Long.hashCode(composer.T);
            jm2 backLocalMap = composer.m();
            z72 backMaterialized = qr5.e(composer, backModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, backPolicy);
            ws5.d(setLocalMap, composer, backLocalMap);
            jh0.s(backKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, backMaterialized);
            long backColor = lt.k;
            z72 iconModifier = zc5.b(0.0F, 2, base);
            q15.a(IconType.CHEVRON_LEFT, 14.0F, backColor, iconModifier, null, composer, 3126, 16);
            mv3 backStyle = pt.f(pt.a, 13.0F, y71.Z, 0.0F, 12);
            ou3.b("Scans", zc5.b(0.0F, 2, base), backColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, backStyle, composer,
                    54, 24576, 114680);
            composer.q(true);
            // Title "Analysis" in lt.i, placed under the back row in the header column.
            mv3 titleStyle = pt.c(6, 24.0F);
            ou3.b("Analysis", null, lt.i, null, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 6, 24576,
                    114682);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new f5(onBack, changed, (byte) 0);
        }
    }

    /**
     * Session figures from analysis.l (an n80): c is the sitting count, d the seconds spent
     * scanning, a and b the first and latest instants.
     */
    public static final void ScanningSection(v80 analysis, hb1 composer, int changed) {
        composer.c0(-1231556984);
        int dirty = (composer.i(analysis) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            n80 session = analysis.l;
            int sittings = session.c;
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            ws5.d(xt5.Z, composer, compositeKeyBoxed);
            ws5.c(composer);
            ws5.d(xt5.W, composer, materialized);
            m65.e("scanning", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            // The explanatory note appears only for more than one sitting; one or zero shows the
            // number alone.
            StatLine("Sittings", String.valueOf(sittings),
                    sittings > 1 ? "A pause of more than 30 minutes starts a new one." : null, composer, 6, 0);
            double secondsScanning = session.d;
            String totalScanning;
            // Rounding is floor(x + 0.5), first to whole minutes. 25 s gives 0 minutes and prints
            // "25 s"; 30 s gives 1 and prints "1 min"; 3725 s gives 62 and prints "1 h 02 min"
            // through %02d. Zero or negative seconds print an em dash.
            if (secondsScanning > 0.0) {
                int minutesScanning = (int) Math.floor(secondsScanning / 60.0 + 0.5);
                totalScanning = minutesScanning < 1 ? (int) Math.floor(secondsScanning + 0.5) + " s"
                        : minutesScanning < 60 ? minutesScanning + " min"
                        : String.format(Locale.ROOT, "%d h %02d min",
                        Arrays.copyOf(new Object[]{Integer.valueOf(minutesScanning / 60),
                                Integer.valueOf(minutesScanning % 60)}, 2));
            } else {
                totalScanning = "\u2014";
            }
            StatLine("Time scanning", totalScanning, null, composer, 6, 4);
            Instant firstSeen = session.a;
            Instant latestSeen = session.b;
            // Dates show only when both instants exist. Each is formatted with a MEDIUM date and
            // SHORT time in the system default zone, so the text follows the device's locale and
            // zone.
            if (firstSeen != null && latestSeen != null) {
                composer.b0(-1688307286);
                FormatStyle dateStyle = FormatStyle.MEDIUM;
                FormatStyle timeStyle = FormatStyle.SHORT;
                String firstLine = DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle)
                        .withZone(ZoneId.systemDefault()).format(firstSeen);
                StatLine("First scan", firstLine, null, composer, 6, 4);
                // The latest line is left out when it equals the first instant.
                if (!latestSeen.equals(firstSeen)) {
                    composer.b0(1469561753);
                    String latestLine = DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle)
                            .withZone(ZoneId.systemDefault()).format(latestSeen);
                    StatLine("Latest scan", latestLine, null, composer, 6, 4);
                } else {
                    composer.b0(-1688188432);
                }
                composer.q(false);
                // Two closes on this path (latest branch, then date branch) against one in the
                // else branch, matching the groups each path opened.
                composer.q(false);
            } else {
                composer.b0(-1688178512);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new z4(analysis, changed, (byte) 2);
        }
    }

    /**
     * One bar per rarity from analysis.g (s80: a name, b count, c value), scaled against the
     * largest count the same way as PriceSection.
     */
    public static final void RaritySection(v80 analysis, hb1 composer, int changed) {
        composer.c0(-1317420896);
        int dirty = (composer.i(analysis) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            List rarities = analysis.g;
            Iterator iterator = rarities.iterator();
            Integer maxCount;
            if (!iterator.hasNext()) {
                maxCount = null;
            } else {
                maxCount = ((s80) iterator.next()).b;
                while (iterator.hasNext()) {
                    Integer count = ((s80) iterator.next()).b;
                    if (((Comparable) maxCount).compareTo((Object) count) < 0) {
                        maxCount = count;
                    }
                }
            }
            int topCount = maxCount != null ? maxCount.intValue() : 0;
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            ws5.d(xt5.Z, composer, compositeKeyBoxed);
            ws5.c(composer);
            ws5.d(xt5.W, composer, materialized);
            m65.e("by rarity", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            // For an empty list the placeholder row is drawn and the loop below adds nothing.
            if (rarities.isEmpty()) {
                composer.b0(1428349137);
                EmptyRowsNote(0, composer);
            } else {
                composer.b0(1329157016);
            }
            composer.q(false);
            composer.b0(1428349817);
            for (s80 rarity : (List<s80>) rarities) {
                String name = rarity.a;
                int count = rarity.b;
                int value = rarity.c;
                String valueText = value > 0 ? e92.p(value) : null;
                String rarityName = rarity.a;
                // Colour is chosen by hashCode first and confirmed with equals, so a different
                // string sharing a hash still falls to lt.l. "mythic" gets lt.t, "rare" lt.u,
                // "uncommon" lt.k; any other name, including other casings, gets lt.l.
                int nameHash = rarityName.hashCode();
                long color;
                if (nameHash != -1059084742) {
                    if (nameHash != -468311612) {
                        if (nameHash == 3493026 && rarityName.equals("rare")) {
                            color = lt.u;
                        } else {
                            color = lt.l;
                        }
                    } else if (rarityName.equals("uncommon")) {
                        color = lt.k;
                    } else {
                        color = lt.l;
                    }
                } else if (rarityName.equals("mythic")) {
                    color = lt.t;
                } else {
                    color = lt.l;
                }
                // defaults 8 omits only the detail, so the colour chosen above is used for the
                // bar.
                BarRow(name, count, topCount, null, valueText, color, composer, 0, 8);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new z4(analysis, changed, (byte) 7);
        }
    }

    /**
     * One PrintingRow per p80 in analysis.j: the printing from a, and yx1.j of b with "×" as the
     * value text.
     */
    public static final void DuplicatesSection(v80 analysis, hb1 composer, int changed) {
        composer.c0(164997073);
        int dirty = (composer.i(analysis) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            ws5.d(xt5.Z, composer, compositeKeyBoxed);
            ws5.c(composer);
            ws5.d(xt5.W, composer, materialized);
            m65.e("more than one copy", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            composer.b0(852209857);
            for (p80 duplicate : (List<p80>) analysis.j) {
                // changed 48 sets the note's bits 0x30, so PrintingRow does not compare the
                // constant empty note; lt.l is passed but never drawn, since an empty note draws
                // nothing.
                PrintingRow(duplicate.a, "", lt.l, yx1.j(duplicate.b, "\u00d7"), composer, 48);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new z4(analysis, changed, (byte) 3);
        }
    }

    /**
     * Bars per set from analysis.h, capped at eight rows plus a "N more" line, with the set count
     * beside the title.
     */
    public static final void SetSection(v80 analysis, hb1 composer, int changed) {
        composer.c0(-1778841018);
        int dirty = changed | (composer.i(analysis) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            List sets = analysis.h;
            // topCount is the count of the entry a90.B returns from the list, or 0 when it returns
            // null; every bar in this section is scaled against it.
            q80 topSet = (q80) a90.B(sets);
            int topCount = topSet != null ? topSet.c : 0;
            // Rows left out by the eight-row cap: 11 sets gives 11 - 8 = 3, while 5 sets gives 5 -
            // 5 = 0.
            int omittedSetCount = sets.size() - Math.min(sets.size(), 8);
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocalMap = xt5.X;
            ws5.d(setLocalMap, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            d5 setCompositeKeyHash = xt5.Z;
            ws5.d(setCompositeKeyHash, composer, compositeKeyBoxed);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, materialized);
            // Header row: the title takes weight 1, followed by the set count when the list is not
            // empty.
            z72 headerModifier = fd5.i(tg3.c(base, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            o23 headerPolicy = m23.a(q42.b, v70.d0, composer, 0);
            int headerKey = Long.hashCode(composer.T);
            jm2 headerLocalMap = composer.m();
            z72 headerMaterialized = qr5.e(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, headerPolicy);
            ws5.d(setLocalMap, composer, headerLocalMap);
            jh0.s(headerKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, headerMaterialized);
            pg1 verticalAlignment = u4.a;
            m65.e("by set", new w84(verticalAlignment).d(new cv1(1.0F, true)), 0L, composer, 6, 4);
            if (!sets.isEmpty()) {
                composer.b0(1883574638);
                // Singular only for exactly one: "1 set", "2 sets".
                String setCountText = sets.size() + " " + (sets.size() == 1 ? "set" : "sets");
                pt typography = pt.a;
                mv3 countStyle = pt.e(11.0F, y71.Z, 0.0F, 12);
                long countColor = lt.l;
                ou3.b(setCountText, new w84(verticalAlignment), countColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                        countStyle, composer, 0, 0, 131064);
                composer.q(false);
            } else {
                composer.b0(1883842230);
                composer.q(false);
            }
            composer.q(true);
            if (sets.isEmpty()) {
                composer.b0(-484387177);
                EmptyRowsNote(0, composer);
            } else {
                composer.b0(-2131093870);
            }
            composer.q(false);
            composer.b0(-484386473);
            // a90.T(sets, 8) gives the rows drawn. The code is upper-cased with Locale.ROOT, so
            // the device locale cannot change its letters, and becomes the BarRow detail; defaults
            // 32 leaves the colour to BarRow.
            for (q80 group : (List<q80>) a90.T(sets, 8)) {
                String setName = group.b;
                String setCode = group.a;
                Locale locale = Locale.ROOT;
                String upperCode = setCode.toUpperCase(locale);
                int count = group.c;
                int value = group.d;
                BarRow(setName, count, topCount, upperCode, value > 0 ? e92.p(value) : null, 0L, composer, 0, 32);
            }
            composer.q(false);
            // Trailing line for the rows left out, e.g. "3 more sets" or "1 more set".
            if (omittedSetCount > 0) {
                composer.b0(-2130842646);
                String moreText = omittedSetCount + " more " + (omittedSetCount == 1 ? "set" : "sets");
                pt typography = pt.a;
                mv3 moreStyle = pt.e(11.0F, y71.Z, 0.0F, 12);
                long moreColor = lt.l;
                ou3.b(moreText, fd5.i(nf5.i(tg3.c(base, 1.0F)), 0.0F, 9.0F, 0.0F, 0.0F, 13), moreColor, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, moreStyle, composer, 0, 0, 131064);
                composer.q(false);
            } else {
                composer.b0(-2130579022);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new z4(analysis, changed, (byte) 6);
        }
    }

    /**
     * Breaks the cards down by who settled the printing. The five fixed rows from analysis.e, each
     * a name, a count and a swatch colour, feed a share sentence, a drawn bar and a legend.
     */
    public static final void NamerSection(v80 analysis, hb1 composer, int changed) {
        d5 setModifier = xt5.W;
        d5 setCompositeKeyHash = xt5.Z;
        d5 setLocalMap = xt5.X;
        d5 setMeasurePolicy = xt5.Y;
        composer.c0(358423378);
        int dirty = changed | (composer.i(analysis) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // Row order is fixed: scanner (a), you (b), price tie (c), printed evidence (d),
            // unresolved (e). The legend later reads T as the name, U as the count and V as the
            // j90 colour.
            sy3[] namerRows = new sy3[5];
            r80 namers = analysis.e;
            int scannerCount = namers.a;
            int unresolvedCount = namers.e;
            int evidenceCount = namers.d;
            int priceTieCount = namers.c;
            int userCount = namers.b;
            Integer scannerBoxed = scannerCount;
            long scannerColor = lt.n;
            j90 scannerSwatch = new j90(scannerColor);
            namerRows[0] = new sy3("scanner", scannerBoxed, scannerSwatch);
            Integer userBoxed = userCount;
            long userColor = lt.j;
            j90 userSwatch = new j90(userColor);
            namerRows[1] = new sy3("you", userBoxed, userSwatch);
            Integer priceTieBoxed = priceTieCount;
            long priceTieColor = lt.l;
            j90 priceTieSwatch = new j90(priceTieColor);
            namerRows[2] = new sy3("price tie", priceTieBoxed, priceTieSwatch);
            Integer evidenceBoxed = evidenceCount;
            long evidenceColor = lt.h;
            j90 evidenceSwatch = new j90(evidenceColor);
            namerRows[3] = new sy3("printed evidence", evidenceBoxed, evidenceSwatch);
            Integer unresolvedBoxed = unresolvedCount;
            long unresolvedColor = lt.q;
            j90 unresolvedSwatch = new j90(unresolvedColor);
            namerRows[4] = new sy3("unresolved", unresolvedBoxed, unresolvedSwatch);
            List rows = b90.i(namerRows);
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            ws5.d(setLocalMap, composer, localMap);
            jh0.s(compositeKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, materialized);
            m65.e("who named the printing", null, 0L, composer, 6, 6);
            // The share is taken over all five counts: 7 scanner rows out of 9 gives 0.778, shown
            // as floor(77.8 + 0.5) = 78%. A total of 0 gives no share, so the sentence is left out
            // and no division by zero happens.
            int total = scannerCount + userCount + priceTieCount + evidenceCount + unresolvedCount;
            Number scannerShare;
            if (total == 0) {
                scannerShare = null;
            } else {
                scannerShare = (double) scannerCount / total;
            }
            if (scannerShare == null) {
                composer.b0(-834365059);
                composer.q(false);
            } else {
                composer.b0(-834365058);
                String shareText = yx1.k("The scanner named ", (int) Math.floor(scannerShare.doubleValue() * 100.0 + 0.5),
                        "% on its own.");
                mv3 shareStyle = pt.f(pt.a, 15.0F, null, 0.0F, 14);
                long shareColor = lt.i;
                ou3.b(shareText, fd5.i(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), shareColor, null, 0L, 0L, null, 0L, 0, false,
                        0, 0, shareStyle, composer, 48, 0, 131064);
                composer.q(false);
            }
            z72 barBase = tg3.e(tg3.c(fd5.i(base, 0.0F, 12.0F, 0.0F, 10.0F, 5), 1.0F), 6.0F);
            long trackColor = lt.f;
            ug1 shape = fe5.a;
            z72 barModifier = n52.a(barBase, trackColor, shape);
            // The drawing lambda is rebuilt only when rows or analysis differ; DispatchingLambda,
            // tag 1, receives both, and lq5.a runs it inside the 6-high track.
            boolean drawInputsChanged = composer.g(rows) | composer.i(analysis);
            Object drawBar = composer.P();
            xt5 empty = wc0.a;
            if (drawInputsChanged || drawBar == empty) {
                drawBar = new DispatchingLambda(rows, analysis, (byte) 1);
                composer.k0(drawBar);
            }
            lq5.a(0, (Function1) drawBar, composer, barModifier);
            composer.b0(2051322137);
            // Legend: per row a dot of size 7 in the row's colour, the name with weight 1, then
            // the count, in lt.l when zero and lt.i otherwise.
            for (sy3 row : (List<sy3>) rows) {
                z72 rowPadding = fd5.g(nf5.i(tg3.c(base, 1.0F)), 0.0F, 9.0F, 1);
                Object semantics = composer.P();
                if (semantics == empty) {
                    semantics = new r1((byte) 6);
                    composer.k0(semantics);
                }
                z72 rowModifier = ra3.a(rowPadding, true, (Function1) semantics);
                zy0 arrangement = new zy0((byte) 1);
                o23 rowPolicy = m23.a(new rh(10.0F, true, arrangement), v70.e0, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                jm2 rowLocalMap = composer.m();
                z72 rowMaterialized = qr5.e(composer, rowModifier);
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(setMeasurePolicy, composer, rowPolicy);
                ws5.d(setLocalMap, composer, rowLocalMap);
                jh0.s(rowKey, composer, setCompositeKeyHash, composer);
                ws5.d(setModifier, composer, rowMaterialized);
                z72 dot = tg3.i(base, 7.0F);
                Object swatch = row.V;
                Object countValue = row.U;
                mq.a(n52.a(dot, ((j90) swatch).a, shape), composer, 0);
                String name = (String) row.T;
                mv3 nameStyle = pt.f(pt.a, 13.0F, null, 0.0F, 14);
                long nameColor = lt.j;
                ou3.b(name, new cv1(1.0F, true), nameColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, nameStyle, composer,
                        0, 24576, 114680);
                Number count = (Number) countValue;
                String countText = String.valueOf(count.intValue());
                mv3 countStyle = pt.e(13.0F, y71.Z, 0.0F, 12);
                ou3.b(countText, null, count.intValue() == 0 ? lt.l : lt.i, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                        countStyle, composer, 0, 0, 131066);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new z4(analysis, changed, (byte) 4);
        }
    }

    /**
     * Label and value on one row with an optional note under it. label has no dirty bits of its
     * own, since callers pass 6 for its slot; value uses 32/16 and note 256/128, and defaults bit
     * 4 means the note was omitted.
     */
    public static final void StatLine(String label, String value, String note, hb1 composer, int changed, int defaults) {
        composer.c0(2014441517);
        int dirty = changed | (composer.g(value) ? 32 : 16);
        int noteDefault = defaults & 4;
        int dirty1;
        String noteText;
        if (noteDefault != 0) {
            dirty1 = dirty | 0x180;
            noteText = note;
        } else {
            noteText = note;
            dirty1 = dirty | (composer.g(note) ? 256 : 128);
        }
        // 0x93 against 146 (0x92): the body runs unless label, value and note are all marked
        // unchanged.
        if (composer.S(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            // An omitted note becomes null only on the running path; when skipped, noteText keeps
            // whatever was passed.
            if (noteDefault != 0) {
                noteText = null;
            }
            w72 base = w72.b;
            z72 padded = fd5.g(nf5.i(tg3.c(base, 1.0F)), 0.0F, 11.0F, 1);
            Object semantics = composer.P();
            if (semantics == wc0.a) {
                semantics = new r1((byte) 3);
                composer.k0(semantics);
            }
            z72 lineModifier = ra3.a(padded, true, (Function1) semantics);
            x90 columnPolicy = w90.a(new rh(4.0F, true, new zy0((byte) 1)), v70.g0, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, lineModifier);
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocalMap = xt5.X;
            ws5.d(setLocalMap, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            d5 setCompositeKeyHash = xt5.Z;
            ws5.d(setCompositeKeyHash, composer, compositeKeyBoxed);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, materialized);
            z72 rowFill = tg3.c(base, 1.0F);
            // Row: the label takes weight 1 and the value follows it, with 8 between them.
            o23 rowPolicy = m23.a(new rh(8.0F, true, new zy0((byte) 1)), v70.d0, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            jm2 rowLocalMap = composer.m();
            z72 rowMaterialized = qr5.e(composer, rowFill);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, rowPolicy);
            ws5.d(setLocalMap, composer, rowLocalMap);
            jh0.s(rowKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, rowMaterialized);
            pt typography = pt.a;
            mv3 labelStyle = pt.f(typography, 13.0F, null, 0.0F, 14);
            long labelColor = lt.j;
            pg1 verticalAlignment = u4.a;
            ou3.b(label, new w84(verticalAlignment).d(new cv1(1.0F, true)), labelColor, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, 6, 0, 131064);
            mv3 valueStyle = pt.e(13.0F, y71.Z, 0.0F, 12);
            long valueColor = lt.i;
            ou3.b(value, new w84(verticalAlignment), valueColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, valueStyle,
                    composer, dirty1 >> 3 & 0xe, 24576, 114680);
            composer.q(true);
            // The note line, when present, is drawn below the row in lt.l at size 12.
            if (noteText != null) {
                composer.b0(-1765576567);
                mv3 noteStyle = pt.f(typography, 12.0F, null, 0.0F, 14);
                ou3.b(noteText, null, lt.l, null, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer,
                        dirty1 >> 6 & 0xe, 0, 131066);
            } else {
                composer.b0(-1765524673);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            // StatLineRestart receives the resolved note together with the original changed and
            // defaults.
            restartScope.d = new StatLineRestart(label, value, noteText, changed, defaults, (byte) 0);
        }
    }

    /**
     * Two rows of two tiles: worth and cards, then middle copy and pace. Reads analysis.a as the
     * card count, b as printings, c as names, d as the t80 value figures and l as the session.
     */
    public static final void SummarySection(v80 analysis, hb1 composer, int changed) {
        composer.c0(427188);
        int dirty = changed | (composer.i(analysis) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            w72 base = w72.b;
            z72 sectionModifier = nf5.h(0.0F, 7, 0L, tg3.c(base, 1.0F));
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, sectionModifier);
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocalMap = xt5.X;
            ws5.d(setLocalMap, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            d5 setCompositeKeyHash = xt5.Z;
            ws5.d(setCompositeKeyHash, composer, compositeKeyBoxed);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, materialized);
            z72 firstRowModifier = f25.c(tg3.c(base, 1.0F), new r1((byte) 5));
            to top = v70.d0;
            oh start = q42.b;
            o23 firstRowPolicy = m23.a(start, top, composer, 48);
            int firstRowKey = Long.hashCode(composer.T);
            jm2 firstRowLocalMap = composer.m();
            z72 firstRowMaterialized = qr5.e(composer, firstRowModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, firstRowPolicy);
            ws5.d(setLocalMap, composer, firstRowLocalMap);
            jh0.s(firstRowKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, firstRowMaterialized);
            t80 worth = analysis.d;
            n80 session = analysis.l;
            Number cardsPerMinute = session.f;
            int cardCount = analysis.a;
            String totalText = e92.p(worth.a);
            ArrayList notes = new ArrayList<>();
            int unresolvedValue = worth.b;
            // Caption notes: the value on unresolved guesses when it is positive, then the count
            // without a price when that is positive.
            if (unresolvedValue > 0) {
                notes.add(e92.p(unresolvedValue).concat(" on unresolved guesses"));
            }
            int unpricedCount = worth.d;
            if (unpricedCount > 0) {
                notes.add(unpricedCount + " without a price");
            }
            // Caption precedence: no cards wins, then "every card priced" when no note applies,
            // otherwise the notes joined by a90.G with " · ". Example: unresolved value 0 and 2
            // unpriced cards gives "2 without a price".
            SummaryTile("worth", totalText,
                    cardCount == 0 ? "no cards yet"
                    : notes.isEmpty() ? "every card priced" : a90.G(notes, " \u00b7 ", null, null, null, 62),
                    new cv1(1.0F, true), null, composer, 6, 16);
            String cardCountText = String.valueOf(cardCount);
            int printingCount = analysis.b;
            String printingWord = printingCount == 1 ? "printing" : "printings";
            int nameCount = analysis.c;
            String nameWord = nameCount == 1 ? "name" : "names";
            // Caption such as "12 printings · 1 name"; each word is singular only when its count
            // is exactly 1.
            SummaryTile("cards", cardCountText,
                    yx1.s(new StringBuilder().append(printingCount).append(" ").append(printingWord).append(" \u00b7 ")
                            .append(nameCount), " ", nameWord),
                    new cv1(1.0F, true), null, composer, 6, 16);
            composer.q(true);
            z72 secondRowModifier = f25.c(nf5.i(tg3.c(base, 1.0F)), new r1((byte) 5));
            o23 secondRowPolicy = m23.a(start, top, composer, 48);
            int secondRowKey = Long.hashCode(composer.T);
            jm2 secondRowLocalMap = composer.m();
            z72 secondRowMaterialized = qr5.e(composer, secondRowModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, secondRowPolicy);
            ws5.d(setLocalMap, composer, secondRowLocalMap);
            jh0.s(secondRowKey, composer, setCompositeKeyHash, composer);
            ws5.d(setModifier, composer, secondRowMaterialized);
            Number medianValue = worth.e;
            String paceText = "\u2014";
            // Middle copy shows worth.e when present and an em dash otherwise; its caption says
            // nothing is priced when worth.c is 0.
            SummaryTile("middle copy", medianValue != null ? e92.p(medianValue.intValue()) : "\u2014",
                    worth.c == 0 ? "nothing priced" : "half are worth less", new cv1(1.0F, true), null, composer, 6, 16);
            // Pace shows one decimal with Locale.ROOT, so 2.5 stays "2.5" whatever the device
            // locale; with no pace it shows an em dash and the unit is empty.
            if (cardsPerMinute != null) {
                Object[] formatArgs = new Object[1];
                double perMinute = cardsPerMinute.doubleValue();
                Locale locale = Locale.ROOT;
                formatArgs[0] = perMinute;
                paceText = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
            }
            String paceUnit = cardsPerMinute == null ? "" : "/min";
            Number typicalGap = session.e;
            String paceCaption;
            // Gap caption by size: under 10 s one decimal ("6.4 s"), under 90 s rounded seconds
            // (42.6 gives "43 s"), otherwise rounded minutes (150 s gives floor(2.5 + 0.5) = "3
            // min"). With no typical gap it shows the two-cards message.
            if (typicalGap != null) {
                double gapSeconds = typicalGap.doubleValue();
                paceCaption = "typically a card every "
                        .concat(gapSeconds < 10.0
                        ? String.format(Locale.ROOT, "%.1f s",
                        Arrays.copyOf(new Object[]{Double.valueOf(gapSeconds)}, 1))
                        : gapSeconds < 90.0 ? (int) Math.floor(gapSeconds + 0.5) + " s"
                        : (int) Math.floor(gapSeconds / 60.0 + 0.5) + " min");
            } else {
                paceCaption = "needs two cards in a sitting";
            }
            SummaryTile("pace", paceText, paceCaption, new cv1(1.0F, true), paceUnit, composer, 6, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new z4(analysis, changed, (byte) 0);
        }
    }

    /**
     * Tile with a title, a large value followed by an optional unit, and a caption. metric has no
     * dirty bits (callers pass 6); mainValue 32/16, secondaryText 256/128, modifier 2048/1024,
     * unit 16384/8192, and defaults bit 0x10 means the unit was omitted.
     */
    public static final void SummaryTile(String metric, String mainValue, String secondaryText, z72 modifier,
            String unit, hb1 composer, int changed, int defaults) {
        composer.c0(-301354623);
        int dirty = changed | (composer.g(mainValue) ? 32 : 16) | (composer.g(secondaryText) ? 256 : 128)
                | (composer.g(modifier) ? 2048 : 1024);
        int unitDefault = defaults & 0x10;
        int dirty1;
        String unitText;
        if (unitDefault != 0) {
            dirty1 = dirty | 0x6000;
            unitText = unit;
        } else {
            unitText = unit;
            dirty1 = dirty | (composer.g(unit) ? 16384 : 8192);
        }
        // 0x2493 against 9362 (0x2492): the body runs unless all five arguments are marked
        // unchanged.
        if (composer.S(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            if (unitDefault != 0) {
                unitText = "";
            }
            // The caller's modifier is extended with fd5.e using 14 and then tg3.g using 82.
            z72 sized = tg3.g(82.0F, 2, fd5.e(modifier, 14.0F));
            Object semantics = composer.P();
            if (semantics == wc0.a) {
                semantics = new r1((byte) 1);
                composer.k0(semantics);
            }
            z72 tileModifier = ra3.a(sized, true, (Function1) semantics);
            x90 columnPolicy = w90.a(new rh(4.0F, true, new zy0((byte) 1)), v70.g0, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, tileModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            ws5.d(xt5.Z, composer, compositeKeyBoxed);
            ws5.c(composer);
            ws5.d(xt5.W, composer, materialized);
            m65.e(metric, null, 0L, composer, 6, 6);
            // The value is built as one styled text: mainValue plain, then the unit under a style
            // in lt.k whose font size comes from wr5.g.
            hf builder = new hf();
            builder.c(mainValue);
            pt typography = pt.a;
            yi3 unitSpanStyle = pt.e(13.0F, y71.Z, 0.0F, 12).a;
            long unitFontSize = wr5.g(8589934592L, 0.5416667F);
            int unitStyleIndex = builder.e(yi3.a(unitSpanStyle, lt.k, unitFontSize, 65532));
            // builder.e returns the index of the pushed style; closing it in finally keeps push
            // and pop paired even if appending the unit throws. An empty unit still pushes and
            // pops the style.
            try {
                builder.c(unitText);
            } finally {
                builder.d(unitStyleIndex);
            }
            kf text = builder.f();
            mv3 valueStyle = pt.e(24.0F, y71.Y, 0.0F, 12);
            long valueColor = lt.i;
            long fontSizeSp = wr5.e(14.4);
            long lineHeightSp = wr5.f(24);
            long spacingSp = wr5.e(0.4);
            ou3.c(text, null, valueColor, new kk(fontSizeSp, lineHeightSp, spacingSp), 0L, 0L, 0L, 0, false, 1, 0, null,
                    null, valueStyle, composer, 0, 27648, 237554);
            mv3 captionStyle = pt.f(typography, 11.0F, null, 0.0F, 14);
            // The caption forwards its own bits through dirty1 >> 6 & 0xe.
            ou3.b(secondaryText, null, lt.l, null, 0L, 0L, null, 0L, 2, false, 2, 0, captionStyle, composer,
                    dirty1 >> 6 & 0xe, 24960, 110586);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new a5(metric, mainValue, secondaryText, modifier, unitText, changed, defaults);
        }
    }

    /**
     * One PrintingRow per o80 in analysis.i: a is the printing, b the value given to e92.p, c the
     * foil flag and d the unresolved flag.
     */
    public static final void DearestCopiesSection(v80 analysis, hb1 composer, int changed) {
        composer.c0(-1500286930);
        int dirty = (composer.i(analysis) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            w72 base = w72.b;
            z72 fillWidth = tg3.c(base, 1.0F);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            ws5.d(xt5.Z, composer, compositeKeyBoxed);
            ws5.c(composer);
            ws5.d(xt5.W, composer, materialized);
            m65.e("dearest copies", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            composer.b0(-2005253811);
            for (o80 copy : (List<o80>) analysis.i) {
                Printing printing = copy.a;
                boolean unresolved = copy.d;
                boolean foil = copy.c;
                String unresolvedNote = null;
                // Each note part is null when its flag is false. fi.r over the two parts and a90.G
                // with " · " build the note, so a foil and unresolved copy carries both. The note
                // is coloured lt.q for unresolved copies and lt.l otherwise.
                String foilNote = foil ? "foil" : null;
                if (unresolved) {
                    unresolvedNote = "unresolved";
                }
                PrintingRow(printing, a90.G(fi.r(new String[]{foilNote, unresolvedNote}), " \u00b7 ", null, null, null, 62),
                        unresolved ? lt.q : lt.l, e92.p(copy.b), composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new z4(analysis, changed, (byte) 1);
        }
    }

    // Whether the collection is ordered by a comparator equal to the given one.
    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        Comparator collectionComparator;
        // A SortedSet with a null comparator is treated as ordered by oc4.U before the comparison.
        if (collection instanceof SortedSet) {
            collectionComparator = ((SortedSet) collection).comparator();
            if (collectionComparator == null) {
                collectionComparator = oc4.U;
            }
        } else {
            // Any collection that is neither a SortedSet nor a gd4 returns false without looking
            // at the comparator.
            if (!(collection instanceof gd4)) {
                return false;
            }
            collectionComparator = ((gd4) collection).Z;
        }
        // Uses equals on the given comparator, so an equal but distinct comparator object still
        // matches.
        return comparator.equals(collectionComparator);
    }

    // Google device whose model is in the quirk's list of models with extra surface combinations.
    public static boolean isGoogleExtraCombinationsDevice() {
        String manufacturer = Build.MANUFACTURER;
        // MANUFACTURER or BRAND equal to "Google" in any letter case qualifies; either one alone
        // is enough.
        if (!manufacturer.equalsIgnoreCase("Google")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Google")) {
                return false;
            }
        }
        String model = Build.MODEL;
        // The model is upper-cased with Locale.ROOT before the lookup, so the device locale cannot
        // alter its letters and only upper-case entries in c can match.
        String upperModel = model.toUpperCase(Locale.ROOT);
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperModel);
    }

    // Samsung device whose model matches one of the quirk's model prefixes.
    public static boolean isSamsungExtraCombinationsDevice() {
        String manufacturer = Build.MANUFACTURER;
        // MANUFACTURER or BRAND equal to "Samsung" in any letter case qualifies; either one alone
        // is enough.
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String model = Build.MODEL;
        String upperModel = model.toUpperCase(Locale.ROOT);
        // Returns true at the first entry of d for which bm3.q(upperModel, entry, false) holds,
        // and false when none does.
        for (String modelPrefix : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d) {
            if (bm3.q(upperModel, modelPrefix, false)) {
                return true;
            }
        }
        return false;
    }
}
