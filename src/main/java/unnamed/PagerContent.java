/*
 * Builds the review card's pager page as one composable lambda: a vertically scrolling column
 * holding the scan's details, an extra toggle row while expanded, and the candidate printing rows.
 * A labelled list of other cards follows only when there are any, and a closing row holds the
 * printings and search buttons. Every input arrives through the constructor and is only read in
 * invoke. Both row lists go through the rows helper, which turns a tap into onSwipe with that
 * row's printing. The column and the inner row opened with startLayout are closed by the two
 * endNode calls at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * The review card's page (ReviewCardPager's content): the scan's details (enlarged while
 * expanded), one row per printing the scan may be (a tap chooses it through onSwipe), the other
 * cards the scanner considered, and the ways to the catalogue printings of the name (openCatalog)
 * and to the catalogue search (composable).
 */
public final class PagerContent implements Function3 {
    public final ScanController presenter;
    public final ItemViewModel item;
    public final Callback res;
    public final Action openCatalog;
    public final ValueHandler onTap;
    public final List options;
    public final boolean sameSet;
    public final boolean sameDescription;
    public final ValueHandler onSwipe;
    public final ArrayList others;
    public final boolean expanded;
    public final Action onDetails;
    public final int printingCount;
    public final Action composable;

    public PagerContent(ScanController presenter, ItemViewModel item, Callback res, Action openCatalog, ValueHandler onTap, List options,
                        boolean sameSet, boolean sameDescription, ValueHandler onSwipe, ArrayList others, boolean expanded, Action onDetails,
                        int printingCount, Action composable) {
        this.presenter = presenter;
        this.item = item;
        this.res = res;
        this.openCatalog = openCatalog;
        this.onTap = onTap;
        this.options = options;
        this.sameSet = sameSet;
        this.sameDescription = sameDescription;
        this.onSwipe = onSwipe;
        this.others = others;
        this.expanded = expanded;
        this.onDetails = onDetails;
        this.printingCount = printingCount;
        this.composable = composable;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // The scroll state is remembered in composition, so the scroll position survives
        // recompositions of this page.
        ScrollState scroll = Scrolling.rememberScrollState(composer);
        Layouts.startLayout(composer, ColumnPolicies.measurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0),
                Scrolling.verticalScroll(ModifierFactory.fillMaxSize(ModifierCompanion.INSTANCE), scroll, true));
        ReviewComposablesKt.ScanDetails(this.presenter, this.item, this.res, this.onDetails, this.onTap, EmptyModifier.INSTANCE, composer, 0);
        if (this.expanded) {
            // The conditional parts sit in replace groups with their own keys, so toggling
            // expanded or emptying the other list doesn't shift the slots of what follows.
            composer.startReplaceGroup(1532071974);
            TextHelpersKt.toggleRow(this.presenter, this.item, 320.0F, null, composer, 0, 32);
            composer.endReplaceGroup();
        }
        // The scan's own candidates show no name and take the same-set and same-description flags.
        // The other cards below show names and get false for both flags.
        rows(this.options, false, this.sameSet, this.sameDescription, composer);
        if (!this.others.isEmpty()) {
            composer.startReplaceGroup(1532071975);
            SheetWidgets.sectionLabel("other cards", Modifiers.padding(ModifierCompanion.INSTANCE, 16.0F, 12.0F, 16.0F, 6.0F), 0L, composer, 0, 4);
            rows(this.others, true, false, false, composer);
            composer.endReplaceGroup();
        }
        // The button row opens inside the column, with 18 dp spacing, vertical centring and its
        // own padding.
        Layouts.startLayout(composer, RowPolicies.measurePolicy(new SpacedAlignedArrangement(18.0F, true, new Preconditions((byte) 1)),
                Alignments.CENTER_VERTICALLY, composer, 0), Modifiers.padding(ModifierCompanion.INSTANCE, 16.0F, 12.0F, 16.0F, 16.0F));
        // The actions are copied to locals so the click lambdas capture them rather than this.
        Action catalog = this.openCatalog;
        Action search = this.composable;
        // The label pluralises by count: 1 gives "1 printing" and 3 gives "3 printings". The flag
        // after 0.0F is true only when there is at least one printing, while the search button
        // always gets true.
        Actions.TextAction(this.printingCount + (this.printingCount == 1 ? " printing" : " printings"), () -> {
            catalog.run();
            return Unit.INSTANCE;
        }, null, ParticleKind.ACCENT, 0.0F, this.printingCount > 0, composer, 0, 52);
        Actions.TextAction("search", () -> {
            search.run();
            return Unit.INSTANCE;
        }, null, ParticleKind.ACCENT, 0.0F, true, composer, 0, 52);
        // The first endNode closes the button row and the second closes the scrolling column;
        // swapping or dropping one would unbalance the composer's nodes.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }

    /** One ReviewSummary row per candidate, each in a group of its printing; the row of the find's printing is selected. */
    private void rows(List candidates, boolean showName, boolean sameSet, boolean sameDescription, UiComposer composer) {
        // onSwipe is copied to a local so each row's lambda captures the handler and its own
        // candidate.
        ValueHandler choose = this.onSwipe;
        for (Object entry : candidates) {
            FindCandidate candidate = (FindCandidate) entry;
            // Each row is a movable group keyed by its printing's cache key, so a row keeps its
            // composition state when the list is reordered.
            composer.startMovableGroup(-1279430713, candidate.printing.cacheKey());
            // A row is marked selected when its printing equals the item's printing, and tapping
            // it passes that printing to onSwipe.
            ReviewComposablesKt.ReviewSummary(candidate, candidate.printing.equals(this.item.printing), sameSet, sameDescription, showName,
                    this.res, () -> choose.invoke(candidate.printing), composer, 0);
            composer.endGroup();
        }
    }
}
