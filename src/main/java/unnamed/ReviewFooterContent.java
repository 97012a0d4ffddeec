/*
 * Draws the review picker as a padded, full-width, rounded column holding a count line and a row
 * of three text actions, and applies what those actions do to review state. The review screen owns
 * that state and passes it in: steps is the overlay stack, pickerOpen and pickerName drive the
 * picker, and discardedIds, index, lastResolution and zoomed record progress. Search pushes a
 * QueryOverlay and then closes the picker. Discard rewrites the session's finds, records the card
 * for undo and moves on. Close only hides the picker.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * The review's picker, for a card none of whose rows is right: how many printings of its name the
 * catalogue has, "search" (the printing search for the name), "discard" (the find leaves the
 * session and the review moves on; undo brings it back) and "close".
 */
public final class ReviewFooterContent implements Function3 {
    /**
     * The number shown in the heading; exactly 1 selects the singular word.
     */
    public final int pickerCount;
    public final ItemViewModel current;
    public final ScanController scanController;
    public final List queue;
    public final MutableStateHolder steps;
    public final LiveValue pickerOpen;
    public final LiveValue pickerName;
    public final MutableStateHolder discardedIds;
    public final Counter2 index;
    public final LiveValue lastResolution;
    public final LiveValue zoomed;

    public ReviewFooterContent(int pickerCount, ItemViewModel current, ScanController scanController, List queue, MutableStateHolder steps,
                               LiveValue pickerOpen, LiveValue pickerName, MutableStateHolder discardedIds, Counter2 index,
                               LiveValue lastResolution, LiveValue zoomed) {
        this.pickerCount = pickerCount;
        this.current = current;
        this.scanController = scanController;
        this.queue = queue;
        this.steps = steps;
        this.pickerOpen = pickerOpen;
        this.pickerName = pickerName;
        this.discardedIds = discardedIds;
        this.index = index;
        this.lastResolution = lastResolution;
        this.zoomed = zoomed;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The name is read once per composition, so the search lambda captures the same value the
        // heading shows.
        String name = (String) this.pickerName.getValue();
        Layouts.startLayout(composer, ColumnPolicies.measurePolicy(new SpacedAlignedArrangement(8.0F, true, new Preconditions((byte) 1)),
                Alignments.START, composer, 0),
                Modifiers.padding(Sizes.roundedBackground(0.0F, 7, 0L, ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F)),
                        16.0F, 14.0F, 16.0F, 14.0F));
        // For the name "Foo" and a count of 3 the line reads "Foo · 3 printings"; with a count of
        // 1 it reads "Foo · 1 printing".
        TextCompose.text(name + " · " + this.pickerCount + (this.pickerCount == 1 ? " printing" : " printings"), null, ParticleKind.TEXT,
                null, 0L, 0L, null, 0L, 2, false, 1, 0, FontCache.style(13.0F, FontWeights.regular, 0.0F, 12), composer, 0, 24960, 110586);
        Layouts.startLayout(composer, RowPolicies.measurePolicy(new SpacedAlignedArrangement(18.0F, true, new Preconditions((byte) 1)),
                Alignments.CENTER_VERTICALLY, composer, 0), ModifierCompanion.INSTANCE);
        // A single click both pushes the query overlay and closes the picker, in that order.
        Actions.TextAction("search", () -> {
            this.steps.add(new QueryOverlay(name));
            ReviewComposablesKt.updateFlag(this.pickerOpen, false);
            return Unit.INSTANCE;
        }, null, ParticleKind.ACCENT, 0.0F, true, composer, 0, 52);
        Actions.TextAction("discard", () -> {
            discard();
            return Unit.INSTANCE;
        }, null, ParticleKind.ACCENT, 0.0F, this.current != null, composer, 0, 52);
        Actions.TextAction("close", () -> {
            ReviewComposablesKt.updateFlag(this.pickerOpen, false);
            return Unit.INSTANCE;
        }, null, ParticleKind.TEXT, 0.0F, true, composer, 0, 52);
        // The two endNode calls close the row and then the column, in reverse order of their
        // starts; dropping one would leave a node open.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }

    private void discard() {
        if (this.current == null) {
            return;
        }
        String id = this.current.id;
        StateSlot finds = this.scanController.finds;
        // The finds list is rebuilt without this id under the "review" tag and written back to the
        // controller's slot, so every reader of finds sees the removal.
        finds.setValue(new SessionFinds(this.scanController.storage).removeFind((List<ItemViewModel>) finds.getValue(), "review", id));
        // Recording the id lets the result banner's undo remove the discard later.
        this.discardedIds.add(id);
        // The resolution stores the index at the time of the discard together with the id; undo
        // uses both to return to this card. The message is the title derived from the printing
        // followed by " discarded".
        this.lastResolution.setValue(new Printing2(DateFormats.title(this.current.printing).concat(" discarded"), this.index.get(),
                ResolveKind.RESOLVED, id));
        // resetSelection runs last, after all the state above has changed.
        ReviewComposablesKt.resetSelection(this.steps, this.queue, this.zoomed, this.pickerOpen, this.index);
    }
}
