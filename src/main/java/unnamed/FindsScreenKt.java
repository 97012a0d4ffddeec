/*
 * Composable UI functions that drive the composer parameter directly. Each opens a group with c0,
 * folds argument changes into a dirty bitmask, runs its body only when S(...) allows it, and keeps
 * values in slots created on the first pass. Each then hands the composer's scope a lambda that
 * calls it again with the same arguments. FindsContent lays out the finds screen from
 * ScanController state, and ScanToolbar owns the screen-level flags and derives a ViewMode for its
 * content. SearchNotice animates a notice in and out while keeping its last text, and
 * isIdentityMatrix checks a float array against the 4x4 identity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FindsScreenKt {
    /**
     * Builds a full-size box that holds a column and a bottom message overlay. The column contains
     * a header row, a summary row, an optional notice, and then either an empty-state block or the
     * list. Outside the box it adds the clear-session confirmation when confirmClear is true.
     * Derived values are recomputed from the state holders on every pass that runs the body.
     */
    public static final void FindsContent(ScanController scanController, boolean unresolvedOnly, Function0 onToggleUnresolved, dw1 listState, String message, Function0 onMessageAction, Function0 onDone, Function0 onExport, Function0 onAnalysis, Function1 onItemAction, Function1 onItemClick, hb1 composer, int changed) {
        xt5 empty = wc0.a;
        composer.c0(1791423035);
        // Each tracked argument adds 4 when composer.i, h or g reports it changed and 2 when it
        // did not, shifted by 3 bits per parameter position: scanController uses 4/2,
        // unresolvedOnly 32/16, listState 2048/1024, message 16384/8192, onMessageAction
        // 131072/65536, onDone 1048576/524288, and onItemAction 536870912/268435456.
        int dirty = changed | (composer.i(scanController) ? 4 : 2) | (composer.h(unresolvedOnly) ? 32 : 16)
                | (composer.g(listState) ? 2048 : 1024) | (composer.g(message) ? 16384 : 8192)
                | (composer.i(onMessageAction) ? 131072 : 65536) | (composer.i(onDone) ? 1048576 : 524288)
                | (composer.i(onItemAction) ? 536870912 : 268435456);
        // 0x12492493 selects bit 0 plus the unchanged bit of each parameter (2, 16, 128, ...). The
        // result equals 0x12492492 only when all of those bits are set and bit 0 is clear, so one
        // changed argument (scanController giving 4 instead of 2, say) makes the second argument
        // true. When S returns false, only composer.V() runs.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            qj3 findsState = wp5.a(scanController.finds, composer);
            qj3 settingsState = wp5.a((tj3) scanController.stateHolder.settings, composer);
            qj3 noticeState = wp5.a(scanController.noticeMessage, composer);
            // Slot pattern used throughout: P() returns the stored slot value, and a new value is
            // created and stored with k0 only when that value equals the wc0.a marker. So
            // confirmClear starts as false on the first pass and keeps the same holder afterwards.
            Object confirmSlot = composer.P();
            if (confirmSlot == empty) {
                confirmSlot = bq5.a(Boolean.FALSE);
                composer.k0(confirmSlot);
            }
            ab2 confirmClear = (ab2) confirmSlot;
            List shown;
            // With unresolvedOnly set, only items whose isUnresolved() is true are kept, in their
            // original order. For example, finds [A resolved, B unresolved, C unresolved] show [B,
            // C]; without the flag, all three are shown.
            if (unresolvedOnly) {
                Iterable all = (List) findsState.getValue();
                ArrayList filtered = new ArrayList<>();
                shown = filtered;
                for (Object item : all) {
                    if (((ItemViewModel) item).isUnresolved()) {
                        filtered.add(item);
                    }
                }
            } else {
                shown = (List) findsState.getValue();
            }
            List finds = (List) findsState.getValue();
            int unresolvedCount;
            // The count covers the full finds list, not the shown list, so the toggle badge stays
            // the same whichever filter is active. An empty list takes the shortcut to 0.
            if (finds != null && finds.isEmpty()) {
                unresolvedCount = 0;
            } else {
                Iterator iterator = finds.iterator();
                unresolvedCount = 0;
                while (iterator.hasNext()) {
                    // The < 0 test fires only if the count wraps past Integer.MAX_VALUE; the code
                    // then leaves through b90.m() and an exception.
                    if (((ItemViewModel) iterator.next()).isUnresolved() && ++unresolvedCount < 0) {
                        b90.m();
                        throw null;
                    }
                }
            }
            // Sums each find's price in cents for the settings' defaultFinish, counting a null
            // cents as 0; for example, 150, null and 275 give a totalCents of 425.
            Iterator priceIterator = ((List) findsState.getValue()).iterator();
            int totalCents = 0;
            while (priceIterator.hasNext()) {
                Integer cents = ((ItemViewModel) priceIterator.next()).price(((ScanSettings) settingsState.getValue()).defaultFinish).cents;
                totalCents += cents != null ? cents.intValue() : 0;
            }
            boolean hasMessage = message != null;
            Object messageSlot = composer.P();
            if (messageSlot == empty) {
                messageSlot = new String[]{""};
                composer.k0(messageSlot);
            }
            // Keeps the last non-null message so it can still be shown while the overlay hides.
            String[] lastMessage = (String[]) messageSlot;
            if (message != null) {
                lastMessage[0] = message;
            }
            w72 modifier = w72.b;
            s21 fillSize = tg3.c;
            t52 boxPolicy = mq.c(v70.U, false);
            int boxHash = Long.hashCode(composer.T);
            jm2 boxLocals = composer.m();
            z72 boxModifier = qr5.e(composer, fillSize);
            pc0.h.getClass();
            hu1 nodeFactory = nu1.L0;
            // Every layout node here follows one sequence. e0() opens the node, and the composer's
            // S field selects l(nodeFactory) or n0(). ws5.d then applies the policy, locals, hash
            // and modifier values in that order, and a later q(true) closes the node.
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setPolicy = xt5.Y;
            ws5.d(setPolicy, composer, boxPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            d5 setHash = xt5.Z;
            ws5.d(setHash, composer, boxHashValue);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, boxModifier);
            rq boxScope = rq.a;
            ph top = q42.d;
            so start = v70.g0;
            x90 columnPolicy = w90.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            jm2 columnLocals = composer.m();
            z72 columnModifier = qr5.e(composer, fillSize);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setPolicy, composer, columnPolicy);
            ws5.d(setLocals, composer, columnLocals);
            jh0.s(columnHash, composer, setHash, composer);
            ws5.d(setModifier, composer, columnModifier);
            z72 headerModifier = fd5.h(tg3.c(modifier, 1.0f), 16.0f, 18.0f, 16.0f, 6.0f);
            o23 headerPolicy = m23.a(new rh(10.0f, true, new zy0((byte) 1)), v70.e0, composer, 54);
            int headerHash = Long.hashCode(composer.T);
            jm2 headerLocals = composer.m();
            z72 headerMaterialized = qr5.e(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setPolicy, composer, headerPolicy);
            ws5.d(setLocals, composer, headerLocals);
            jh0.s(headerHash, composer, setHash, composer);
            ws5.d(setModifier, composer, headerMaterialized);
            FontCache fonts = FontCache.INSTANCE;
            mv3 titleStyle = FontCache.createDefaultTextStyle(6, 24.0f);
            long textColor = ParticleKind.TEXT;
            ou3.b("Scans", null, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 6, 24576, 114682);
            // Each conditional branch opens its own keyed group with b0 and closes it with
            // q(false), so the two branches never share a group key.
            if (!((List) findsState.getValue()).isEmpty()) {
                composer.b0(-194011279);
                Labels.CountBadge(((List) findsState.getValue()).size(), 0, composer, null);
            } else {
                composer.b0(-1719361209);
            }
            composer.q(false);
            fq5.a(composer, new cv1(1.0f, true));
            // The analysis and export actions appear only when at least one find exists; the done
            // action is always shown.
            if (!((List) findsState.getValue()).isEmpty()) {
                composer.b0(-1719269542);
                Actions.TextAction("analysis", onAnalysis, fd5.i(modifier, 0.0f, 0.0f, 10.0f, 0.0f, 11), 0L, 0.0f, false, composer, 438, 56);
                Actions.TextAction("export", onExport, fd5.i(modifier, 0.0f, 0.0f, 10.0f, 0.0f, 11), 0L, 0.0f, false, composer, 438, 56);
                composer.q(false);
            } else {
                composer.b0(-1719041785);
                composer.q(false);
            }
            // Moves onDone's flags from bits 19-20 down to bits 4-5 for TextAction's second
            // argument. A changed onDone (1048576) becomes 1048576 >> 15 = 32, stays 32 after the
            // 0x70 mask, and gives 38 once combined with the constant 6.
            Actions.TextAction("done", onDone, null, textColor, 0.0f, false, composer, ((dirty >> 15) & 0x70) | 6, 52);
            composer.q(true);
            z72 summaryModifier = fd5.h(nf5.h(0.0f, 7, 0L, fd5.i(tg3.c(modifier, 1.0f), 16.0f, 0.0f, 16.0f, 16.0f, 2)), 12.0f, 8.0f, 12.0f, 4.0f);
            o23 summaryPolicy = m23.a(new rh(10.0f, true, new zy0((byte) 1)), v70.f0, composer, 54);
            int summaryHash = Long.hashCode(composer.T);
            jm2 summaryLocals = composer.m();
            z72 summaryMaterialized = qr5.e(composer, summaryModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setPolicy, composer, summaryPolicy);
            ws5.d(setLocals, composer, summaryLocals);
            jh0.s(summaryHash, composer, setHash, composer);
            ws5.d(setModifier, composer, summaryMaterialized);
            cv1 weight = new cv1(1.0f, true);
            x90 totalsPolicy = w90.a(new rh(2.0f, true, new zy0((byte) 1)), start, composer, 6);
            int totalsHash = Long.hashCode(composer.T);
            jm2 totalsLocals = composer.m();
            z72 totalsModifier = qr5.e(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setPolicy, composer, totalsPolicy);
            ws5.d(setLocals, composer, totalsLocals);
            jh0.s(totalsHash, composer, setHash, composer);
            ws5.d(setModifier, composer, totalsModifier);
            // Only a non-empty session shows a total. A zero sum is turned into null so it prints
            // as the dash: two finds without prices show "—", while 1234 cents goes to
            // Formatter.formatCents(1234).
            if (!((List) findsState.getValue()).isEmpty()) {
                composer.b0(-37926930);
                DateTimeFormatter dateFormat = DateFormats.DEFAULT;
                Number total = totalCents;
                if (totalCents == 0) {
                    total = null;
                }
                String totalText;
                if (total != null) {
                    totalText = Formatter.formatCents(total.intValue());
                } else {
                    totalText = null;
                }
                if (totalText == null) {
                    totalText = "—";
                }
                mv3 totalStyle = FontCache.buildTextStyle(34.0f, 200, 100, true, -1.19f, 0.0f);
                boolean textChanged = composer.g(totalText);
                Object semanticsSlot = composer.P();
                if (textChanged || semanticsSlot == empty) {
                    semanticsSlot = new bq(totalText, (byte) 5);
                    composer.k0(semanticsSlot);
                }
                ou3.b(totalText, ra3.a(modifier, false, (Function1) semanticsSlot), textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, totalStyle, composer, 0, 27648, 106488);
                composer.q(false);
            } else {
                composer.b0(-37361862);
                composer.q(false);
            }
            HashIndex priceIndex = scanController.pipeline.index;
            String updatedAt;
            // With no index, or with a null or empty updatedAt, the caption reads "prices from the
            // local catalogue"; otherwise it is "prices updated " followed by tl3.S(10,
            // updatedAt).
            if (priceIndex != null) {
                updatedAt = priceIndex.meta.updatedAt;
            } else {
                updatedAt = null;
            }
            if (updatedAt == null) {
                updatedAt = "";
            }
            String pricesText = updatedAt.length() == 0 ? "prices from the local catalogue" : "prices updated ".concat(tl3.S(10, updatedAt));
            mv3 captionStyle = FontCache.createWeightedTextStyle(12.0f, y71.Y, 0.0f, 12);
            ou3.b(pricesText, null, ParticleKind.MUTED, null, 0L, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
            composer.q(true);
            // The flag word combines the constant 0x36 for the first two arguments with
            // unresolvedOnly's bits moved up 9 places into 0xe000; a changed value (32) becomes
            // 16384. The badge text is the unresolved count as a string.
            Actions.ToggleAction("unresolved", onToggleUnresolved, null, String.valueOf(unresolvedCount), unresolvedOnly, 0L, 0.0f, 0.0f, composer, 0x36 | ((dirty << 9) & 0xe000), 228);
            if (!((List) findsState.getValue()).isEmpty()) {
                composer.b0(-1704783860);
                // The clear callback is created once around confirmClear and then reused, since
                // the holder it captures stays the same object.
                Object showConfirmSlot = composer.P();
                if (showConfirmSlot == empty) {
                    showConfirmSlot = new c63(confirmClear, (byte) 1);
                    composer.k0(showConfirmSlot);
                }
                Actions.TextAction("clear", (Function0) showConfirmSlot, null, ParticleKind.ACCENT, 12.0f, false, composer, 24630, 36);
            } else {
                composer.b0(-1308605616);
            }
            composer.q(false);
            composer.q(true);
            if ((String) noticeState.getValue() != null) {
                composer.b0(824608487);
                String notice = (String) noticeState.getValue();
                String noticeText = notice == null ? "" : notice;
                mv3 noticeStyle = FontCache.createTextStyleForWeight(fonts, 12.0f, null, 0.0f, 14);
                long noticeColor = ParticleKind.ACCENT;
                ou3.b(noticeText, fd5.i(tg3.c(modifier, 1.0f), 16.0f, 0.0f, 16.0f, 6.0f, 2), noticeColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 48, 0, 131064);
                composer.q(false);
            } else {
                composer.b0(824872235);
                composer.q(false);
            }
            // Emptiness is tested on the shown list, so the unresolved filter can produce the
            // empty state while finds exist; the title and hint then depend on unresolvedOnly.
            if (shown.isEmpty()) {
                composer.b0(824929368);
                z72 emptyModifier = fd5.g(fillSize, 32.0f, 0.0f, 2);
                x90 emptyPolicy = w90.a(new rh(10.0f, false, new zy0((byte) 3)), v70.h0, composer, 54);
                int emptyHash = Long.hashCode(composer.T);
                jm2 emptyLocals = composer.m();
                z72 emptyMaterialized = qr5.e(composer, emptyModifier);
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(setPolicy, composer, emptyPolicy);
                ws5.d(setLocals, composer, emptyLocals);
                jh0.s(emptyHash, composer, setHash, composer);
                ws5.d(setModifier, composer, emptyMaterialized);
                Labels.EmptyTitle(unresolvedOnly ? "nothing unresolved" : "no scans yet", null, 0L, composer, 0, 6);
                String hint = unresolvedOnly ? "Every card in this session has a printing." : "Finds land here as their own rows, newest first.";
                mv3 hintStyle = FontCache.createTextStyleForWeight(fonts, 15.0f, null, 0.0f, 14);
                ou3.b(hint, null, ParticleKind.SUBTLE, null, 0L, 0L, new zr3(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
                composer.q(true);
                composer.q(false);
            } else {
                composer.b0(825730935);
                // The list body is the d63 lambda, wrapped by lr5.c with a fixed key; it receives
                // hasMessage, the list state, the filtered list, the controller and both item
                // callbacks.
                pb3.a(fillSize, null, lr5.c(-1831793368, new d63(hasMessage, listState, shown, scanController, onItemClick, onItemAction), composer), composer, 3078, 6);
                composer.q(false);
            }
            // Closes the main column, so the overlay below is placed in the outer box and aligned
            // through boxScope.b(v70.b0).
            composer.q(true);
            gy0 enter = by0.c(ot.a(), 2);
            b01 exit = by0.d(ot.a(), 2);
            // The overlay shows while hasMessage is true and uses by0.c and by0.d transitions
            // built from ot.a(); its sr body receives the lastMessage array and onMessageAction.
            dp1.d(hasMessage, fd5.i(boxScope.b(v70.b0), 16.0f, 0.0f, 16.0f, 16.0f, 2), enter, exit, null, lr5.c(-594450407, new sr(lastMessage, onMessageAction, (byte) 6), composer), composer, 196608, 16);
            composer.q(true);
            if ((Boolean) confirmClear.getValue()) {
                composer.b0(-972313335);
                // The label follows the count: one find gives "Clear 1 scan", three give "Clear 3
                // scans".
                String confirmLabel = "Clear " + ((List) findsState.getValue()).size() + " "
                        + (((List) findsState.getValue()).size() == 1 ? "scan" : "scans");
                // (dirty & 0xe) == 4 holds exactly when scanController was reported changed, so
                // the hg clear action is rebuilt around the new controller. The dismiss action is
                // built once around confirmClear.
                boolean controllerChanged = (dirty & 0xe) == 4;
                Object clearSlot = composer.P();
                if (controllerChanged || clearSlot == empty) {
                    clearSlot = new hg(scanController, (byte) 9);
                    composer.k0(clearSlot);
                }
                Function0 clearSession = (Function0) clearSlot;
                Object dismissSlot = composer.P();
                if (dismissSlot == empty) {
                    dismissSlot = new c63(confirmClear, (byte) 2);
                    composer.k0(dismissSlot);
                }
                Dialogs.ConfirmDialog("Clear this session?", "Removes every find and its capture from the session.", confirmLabel, clearSession, (Function0) dismissSlot, false, composer, 24630);
                composer.q(false);
            } else {
                composer.b0(-971976985);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        // u() returns the current restart scope or null. e63 captures every argument and the
        // original changed value, so the function can be called again with identical inputs.
        pv2 scope = composer.u();
        if (scope != null) {
            scope.d = new e63(scanController, unresolvedOnly, onToggleUnresolved, listState, message, onMessageAction, onDone, onExport, onAnalysis, onItemAction, onItemClick, changed);
        }
    }

    /**
     * Keeps the screen's state in slots: the coroutine scope, the close scale, the export,
     * analysis, detail, dialog-target and menu holders, the list state and the seen count. It
     * derives the ViewMode and message visibility from them and hands everything to the h63
     * content lambda.
     */
    public static final void ScanToolbar(int changed, ScanController scanController, Function0 onClose, Function1 onNavigate, hb1 composer) {
        // Calling getClass() on each callback throws NullPointerException on entry if that
        // callback is null.
        onClose.getClass();
        onNavigate.getClass();
        composer.c0(-785416293);
        // Three tracked arguments: scanController 4/2, onClose 32/16 and onNavigate 256/128. The
        // 0x93 mask against 146 applies the same unchanged-bit test as in FindsContent to these
        // three.
        int dirty = changed | (composer.i(scanController) ? 4 : 2) | (composer.i(onClose) ? 32 : 16) | (composer.i(onNavigate) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object scopeSlot = composer.P();
            xt5 empty = wc0.a;
            if (scopeSlot == empty) {
                scopeSlot = g25.g(composer);
                composer.k0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object scaleSlot = composer.P();
            if (scaleSlot == empty) {
                scaleSlot = ut0.a(1.0f);
                composer.k0(scaleSlot);
            }
            od scale = (od) scaleSlot;
            Object closingSlot = composer.P();
            if (closingSlot == empty) {
                closingSlot = bq5.a(Boolean.FALSE);
                composer.k0(closingSlot);
            }
            ab2 closing = (ab2) closingSlot;
            ab2 latestOnClose = bq5.b(onClose, composer);
            boolean closeInputsChanged = composer.i(coroutineScope) | composer.i(scale) | composer.g(latestOnClose);
            Object closeSlot = composer.P();
            // close is rebuilt only when the coroutine scope, the scale or the latestOnClose
            // holder differs from the previous pass; it also captures the closing flag.
            if (closeInputsChanged || closeSlot == empty) {
                closeSlot = new z7(coroutineScope, closing, scale, latestOnClose, (byte) 11);
                composer.k0(closeSlot);
            }
            Function0 close = (Function0) closeSlot;
            boolean scaleChanged = composer.i(scale);
            Object effectSlot = composer.P();
            if (scaleChanged || effectSlot == empty) {
                effectSlot = new k63(scale, null, (byte) 0);
                composer.k0(effectSlot);
            }
            g25.d((Function2) effectSlot, composer, Unit.INSTANCE);
            Object exportSlot = composer.P();
            if (exportSlot == empty) {
                exportSlot = bq5.a(Boolean.FALSE);
                composer.k0(exportSlot);
            }
            ab2 showExport = (ab2) exportSlot;
            Object analysisSlot = composer.P();
            if (analysisSlot == empty) {
                analysisSlot = bq5.a(Boolean.FALSE);
                composer.k0(analysisSlot);
            }
            ab2 showAnalysis = (ab2) analysisSlot;
            Object detailSlot = composer.P();
            if (detailSlot == empty) {
                detailSlot = bq5.a(null);
                composer.k0(detailSlot);
            }
            ab2 detailId = (ab2) detailSlot;
            Object dialogSlot = composer.P();
            if (dialogSlot == empty) {
                dialogSlot = bq5.a(null);
                composer.k0(dialogSlot);
            }
            ab2 dialogTarget = (ab2) dialogSlot;
            Object menuSlot = composer.P();
            if (menuSlot == empty) {
                menuSlot = bq5.a(Boolean.FALSE);
                composer.k0(menuSlot);
            }
            ab2 menuOpen = (ab2) menuSlot;
            dw1 listState = fw1.a(composer);
            qj3 messagesState = wp5.a(scanController.sectionMessages, composer);
            // A missing "scans" entry in sectionCounts counts as 0.
            Integer storedCount = (Integer) ((Map) wp5.a(scanController.sectionCounts, composer).getValue()).get("scans");
            int scanCount;
            if (storedCount != null) {
                scanCount = storedCount;
            } else {
                scanCount = 0;
            }
            Object seenSlot = composer.P();
            if (seenSlot == empty) {
                // seenCount is seeded with the count from the first pass only; later passes keep
                // the stored wk2.
                seenSlot = new wk2(scanCount);
                composer.k0(seenSlot);
            }
            wk2 seenCount = (wk2) seenSlot;
            String scansMessage = (String) ((Map) messagesState.getValue()).get("scans");
            // A scans message shows only while the count differs from seenCount. If seeded with 2,
            // a count of 3 plus a message shows it, while a count still at 2 hides it even with a
            // message.
            boolean showMessage = scansMessage != null && scanCount != seenCount.h();
            boolean countChanged = composer.e(scanCount);
            // acknowledge is rebuilt when scanController or scanCount changed, so f63 always
            // captures the current count along with seenCount.
            boolean acknowledgeChanged = (dirty & 0xe) == 4 | countChanged;
            Object acknowledgeSlot = composer.P();
            if (acknowledgeChanged || acknowledgeSlot == empty) {
                acknowledgeSlot = new f63(scanCount, scanController, seenCount, (byte) 0);
                composer.k0(acknowledgeSlot);
            }
            Function0 acknowledge = (Function0) acknowledgeSlot;
            // The priority is export, then analysis, then an open detail id, else GRID; with
            // export and detail both set, the mode is EXPORT.
            ViewMode mode = ((Boolean) showExport.getValue()).booleanValue() ? ViewMode.EXPORT : ((Boolean) showAnalysis.getValue()).booleanValue() ? ViewMode.ANALYSIS : ((String) detailId.getValue()) != null ? ViewMode.DETAIL : ViewMode.GRID;
            Object lastDetailSlot = composer.P();
            if (lastDetailSlot == empty) {
                lastDetailSlot = new String[]{""};
                composer.k0(lastDetailSlot);
            }
            String[] lastDetailId = (String[]) lastDetailSlot;
            String detail = (String) detailId.getValue();
            // lastDetailId keeps the most recent non-null detail id, so content can still use it
            // after detailId is cleared.
            if (detail != null) {
                lastDetailId[0] = detail;
            }
            boolean closeChanged = composer.g(close);
            Object backSlot = composer.P();
            // The back callback ra is rebuilt only when close changes. The four holders it
            // captures are each created once, so it reads their current values through them.
            if (closeChanged || backSlot == empty) {
                backSlot = new ra(close, dialogTarget, showExport, showAnalysis, detailId);
                composer.k0(backSlot);
            }
            fo5.a(false, (Function0) backSlot, composer, 0, 1);
            pb3.a(tg3.c, null, lr5.c(1845959537, new h63(scale, close, coroutineScope, scanController, mode, lastDetailId, showMessage, acknowledge, onNavigate, listState, scansMessage, showExport, showAnalysis, detailId, menuOpen, dialogTarget), composer), composer, 3078, 6);
        } else {
            composer.V();
        }
        pv2 scope = composer.u();
        if (scope != null) {
            scope.d = new qz2(scanController, onClose, onNavigate, changed);
        }
    }

    /**
     * Visibility follows text != null while the content reads the lastText array, so the last
     * non-null text is still available while the notice hides.
     */
    public static final void SearchNotice(ScanController scanController, String text, Function0 onAction, hb1 composer, int changed) {
        composer.c0(-1633964323);
        // scanController adds 4 when changed and 2 when not, and text adds 32 or 16; onAction
        // contributes only through the caller's changed bits.
        int dirty = changed | (composer.i(scanController) ? 4 : 2) | (composer.g(text) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object textSlot = composer.P();
            if (textSlot == wc0.a) {
                textSlot = new String[]{""};
                composer.k0(textSlot);
            }
            String[] lastText = (String[]) textSlot;
            if (text != null) {
                lastText[0] = text;
            }
            dp1.d(text != null, null, by0.c(ot.a(), 2), by0.d(ot.a(), 2), null, lr5.c(-478734075, new ComposableBodies(scanController, onAction, lastText, (byte) 5), composer), composer, 196608, 18);
        } else {
            composer.V();
        }
        pv2 scope = composer.u();
        if (scope != null) {
            scope.d = new c03(scanController, text, onAction, changed, (byte) 1);
        }
    }

    /**
     * Returns true only for an array of at least 16 floats whose first 16 entries form the 4x4
     * identity: 1 at indices 0, 5, 10 and 15, and 0 elsewhere. Entries past 16 are ignored, a
     * shorter array gives false, -0.0f counts as 0, and NaN never matches.
     */
    public static final boolean isIdentityMatrix(float[] values) {
        return values.length >= 16 && values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f && values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f && values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f && values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f;
    }
}
