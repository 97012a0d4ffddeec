/*
 * Draws a padded, full-width, rounded row: the label stored in lastLabel, weighted to fill the
 * free width, followed by an undo action. Undo works only on review-local state: the id sets, the
 * overlay steps, the index and the two LiveValues. The session's finds are not touched here;
 * setting pendingCardId hands that work on.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * The review's result banner: the last resolution's message and "undo", which takes the review back
 * to that card, forgets it as resolved or discarded and has the screen's effect undo the session
 * change (pendingCardId).
 */
public final class ReviewResultContent implements Function3 {
    /**
     * A one-element array whose element 0 is the label shown, so the label can be replaced without
     * replacing this object.
     */
    public final String[] lastLabel;
    public final ScanController scanController;
    public final List queue;
    public final MutableStateHolder resolvedIds;
    public final MutableStateHolder discardedIds;
    public final MutableStateHolder steps;
    public final LiveValue lastResolution;
    public final LiveValue pendingCardId;
    public final Counter2 index;

    public ReviewResultContent(String[] lastLabel, ScanController scanController, List queue, MutableStateHolder resolvedIds,
                               MutableStateHolder discardedIds, MutableStateHolder steps, LiveValue lastResolution, LiveValue pendingCardId,
                               Counter2 index) {
        this.lastLabel = lastLabel;
        this.scanController = scanController;
        this.queue = queue;
        this.resolvedIds = resolvedIds;
        this.discardedIds = discardedIds;
        this.steps = steps;
        this.lastResolution = lastResolution;
        this.pendingCardId = pendingCardId;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Layouts.startLayout(composer, RowPolicies.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new Preconditions((byte) 1)),
                Alignments.CENTER_VERTICALLY, composer, 0),
                Modifiers.padding(Sizes.roundedBackground(0.0F, 7, 0L, ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F)),
                        16.0F, 12.0F, 16.0F, 12.0F));
        // A weight of 1 with fill makes the label take all the width the undo action leaves.
        TextCompose.text(this.lastLabel[0], new WeightModifier(1.0F, true), ParticleKind.TEXT, null, 0L, 0L, null, 0L, 2, false, 1, 0,
                FontCache.style(13.0F, FontWeights.regular, 0.0F, 12), composer, 0, 24960, 110586);
        Actions.TextAction("undo", () -> {
            undo();
            return Unit.INSTANCE;
        }, null, ParticleKind.ACCENT, 0.0F, true, composer, 0, 52);
        composer.endNode();
        return Unit.INSTANCE;
    }

    private void undo() {
        Printing2 resolution = (Printing2) this.lastResolution.getValue();
        // Without a stored resolution nothing happens, for example on a second tap after
        // lastResolution was cleared.
        if (resolution == null) {
            return;
        }
        // The id is removed from both sets, so afterwards the card counts as neither resolved nor
        // discarded, whichever set held it.
        this.resolvedIds.remove(resolution.id);
        this.discardedIds.remove(resolution.id);
        this.steps.clear();
        this.index.set(resolution.pos);
        // lastResolution is cleared before pendingCardId is set, so a repeated tap finds null and
        // stops.
        this.lastResolution.setValue(null);
        this.pendingCardId.setValue(resolution.id);
    }
}
