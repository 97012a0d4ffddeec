package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Scans screen's body (ScanToolbar's BoxWithConstraints content), by view mode:
 * GRID shows the finds list (FindsContent) with the unresolved filter, the "scans" message, the
 * Scans surface's undo bar (UndoBarKt.UndoBar, its newest step's label and "undo") and the sheet (CardPriceSections.priceSection) of the find whose "…" was tapped; a tapped find opens its page (DETAIL) when
 * settled (SwitchInvoker), else the review (ReviewComposablesKt.ReviewScreen) from that find,
 * whose close returns to the list; EXPORT hands over to the export screen through
 * onNavigate(ScanDestination.EXPORT) and returns to the list; ANALYSIS shows the analysis
 * screen (ScanResultsScreen) and DETAIL one find, each with "back". The screen fades as close runs.
 */
public final class h63 implements Function3<Object, Object, Object, Object> {
    private final od scale;
    private final Function0 close;
    private final CoroutineScope coroutineScope;
    private final ScanController controller;
    private final ViewMode mode;
    private final String[] lastDetailId;
    private final boolean showMessage;
    private final Function0 acknowledge;
    private final Function1 onNavigate;
    private final dw1 listState;
    private final String scansMessage;
    private final ab2 showExport;
    private final ab2 showAnalysis;
    private final ab2 detailId;
    private final ab2 menuOpen;
    private final ab2 dialogTarget;

    public h63(od scale, Function0 close, CoroutineScope coroutineScope, ScanController controller, ViewMode mode, String[] lastDetailId,
               boolean showMessage, Function0 acknowledge, Function1 onNavigate, dw1 listState, String scansMessage, ab2 showExport,
               ab2 showAnalysis, ab2 detailId, ab2 menuOpen, ab2 dialogTarget) {
        this.scale = scale;
        this.close = close;
        this.coroutineScope = coroutineScope;
        this.controller = controller;
        this.mode = mode;
        this.lastDetailId = lastDetailId;
        this.showMessage = showMessage;
        this.acknowledge = acknowledge;
        this.onNavigate = onNavigate;
        this.listState = listState;
        this.scansMessage = scansMessage;
        this.showExport = showExport;
        this.showAnalysis = showAnalysis;
        this.detailId = detailId;
        this.menuOpen = menuOpen;
        this.dialogTarget = dialogTarget;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        hb1 composer = (hb1) composerArg;
        float shown = Math.max(0f, Math.min(1f, (scale.getValue() - z7.CLOSED_SCALE) / (1f - z7.CLOSED_SCALE)));
        ModifierChain screen = Backgrounds.background(new VisibilityElement(1f, shown), ParticleKind.BACKGROUND, SharpShape.INSTANCE)
                .then(tg3.c);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.TOP_START, false), screen);
        composer.startReplaceGroup(mode.ordinal());
        switch (mode) {
            case EXPORT:
                ComposeEffects.side(composer, () -> {
                    showExport.setValue(Boolean.FALSE);
                    return onNavigate.invoke(ScanDestination.EXPORT);
                });
                grid(composer);
                break;
            case ANALYSIS:
                analysis(composer);
                break;
            case DETAIL:
                detail(lastDetailId[0], composer);
                break;
            default:
                grid(composer);
                break;
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }

    private void grid(hb1 composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = bq5.a(Boolean.FALSE);
            composer.updateRememberedValue(held);
        }
        ab2 unresolvedOnly = (ab2) held;
        Object reviewHeld = composer.rememberedValue();
        if (reviewHeld == Composer.EMPTY) {
            reviewHeld = bq5.a(null);
            composer.updateRememberedValue(reviewHeld);
        }
        ab2 reviewId = (ab2) reviewHeld;
        if (reviewId.getValue() != null) {
            composer.startReplaceGroup(-1912004416);
            ReviewComposablesKt.ReviewScreen(controller, (String) reviewId.getValue(), () -> reviewId.setValue(null), (UiComposer) composer, 0);
            composer.endReplaceGroup();
            return;
        }
        Function0 toggle = () -> {
            unresolvedOnly.setValue(!((Boolean) unresolvedOnly.peek()));
            return Unit.INSTANCE;
        };
        Function0 onExport = () -> {
            showExport.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Function0 onAnalysis = () -> {
            showAnalysis.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Function1 onItemAction = id -> {
            dialogTarget.setValue(id);
            return Unit.INSTANCE;
        };
        Function1 openPage = id -> {
            detailId.setValue(id);
            return Unit.INSTANCE;
        };
        Function1 openReview = id -> {
            reviewId.setValue(id);
            return Unit.INSTANCE;
        };
        Function1 onItemClick = new SwitchInvoker(openPage, openReview, (byte) 0);
        FindsScreenKt.FindsContent(controller, (Boolean) unresolvedOnly.getValue(), toggle, listState, showMessage ? scansMessage : null,
                acknowledge, close, onExport, onAnalysis, onItemAction, onItemClick, composer, 0);
        // The Scans surface's newest undo step: UndoBar at the foot of the list, read again as finds change.
        wp5.a(controller.finds, composer).getValue();
        SessionFinds store = new SessionFinds(controller.storage);
        UndoEntry step = store.lastUndo(ScanEntryFinish.SURFACE);
        if (step != null) {
            composer.startReplaceGroup(-1912004414);
            Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.bottomCenter, false), fd5.h(tg3.c, 16.0f, 0.0f, 16.0f, 16.0f));
            UndoBarKt.UndoBar(step.label, () -> {
                controller.finds.setValue(store.undo((List<ItemViewModel>) controller.finds.getValue(), ScanEntryFinish.SURFACE));
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, (UiComposer) composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
        }
        String target = (String) dialogTarget.getValue();
        if (target != null) {
            // The sheet of the find whose "…" was tapped: its price options, "Remove from session"
            // and "Not this card" (which opens its review), undoable on the Scans surface.
            composer.startReplaceGroup(-1912004415);
            CardPriceSections.priceSection(controller, target, ScanEntryFinish.SURFACE, openReview, () -> {
                dialogTarget.setValue(null);
                return Unit.INSTANCE;
            }, w72.b, composer, 0);
            composer.endReplaceGroup();
        }
    }

    /** The session's analysis (ScanResultsUiKt.ScanResultsScreen); its back returns to the list. */
    private void analysis(hb1 composer) {
        Function0 back = () -> {
            showAnalysis.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        ScanResultsUiKt.ScanResultsScreen(controller, back, null, composer, 0);
    }

    /** One find: the scan screen (ScanScreenPartsKt.ScanEntryRow), with the Scans surface's undo and "back". */
    private void detail(String id, hb1 composer) {
        SessionFinds store = new SessionFinds(controller.storage);
        boolean canUndo = store.lastUndo(ScanEntryFinish.SURFACE) != null;
        Function0 back = () -> {
            detailId.setValue(null);
            return Unit.INSTANCE;
        };
        Function0 onUndo = () -> {
            controller.finds.setValue(store.undo((List<ItemViewModel>) controller.finds.getValue(), ScanEntryFinish.SURFACE));
            return Unit.INSTANCE;
        };
        // "Not this card" has put the find back into review and left the page; the Scans list is where it shows.
        Function1 onAction = findId -> {
            detailId.setValue(null);
            return Unit.INSTANCE;
        };
        ScanScreenPartsKt.ScanEntryRow(controller, id, canUndo, onUndo, onAction, back, composer, 0);
    }

    private void page(String title, Function0 back, String[] lines, hb1 composer) {
        Layouts.startLayout(composer, w90.a(new rh(8.0f, true, new zy0((byte) 1)), v70.g0, composer, 0),
                fd5.h(tg3.c, 16.0f, 18.0f, 16.0f, 16.0f));
        Layouts.startLayout(composer, m23.a(new rh(10.0f, true, new zy0((byte) 1)), v70.e0, composer, 0), tg3.c(w72.b, 1.0f));
        ou3.b(title, new cv1(1.0f, true), ParticleKind.TEXT, null, 0L, 0L, null, 0L, 2, false, 1, 0,
                FontCache.createDefaultTextStyle(6, 24.0f), composer, 0, 0, 0x1f7f8);
        Actions.TextAction("back", back, null, ParticleKind.TEXT, 0.0f, true, composer, 0, 52);
        composer.endNode();
        for (String line : lines) {
            if (line != null && !line.isEmpty()) {
                ou3.b(line, null, ParticleKind.TEXT_2, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                        FontCache.createTextStyleForWeight(FontCache.INSTANCE, 15.0f, null, 0.0f, 14), composer, 0, 0, 0x1fffa);
            }
        }
        composer.endNode();
    }
}
