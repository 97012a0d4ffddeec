/*
 * Renders an actions section: a group padded 28 from the top that holds an "actions" label and
 * four rows, each with a title, a description and a click callback. The callbacks are built from
 * the constructor's values and stored through the composer. They are rebuilt only when a value
 * they capture reports a change, except the last row, which removes the scan and is built once.
 * The second argument is the composer and the third the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ScanReviewActions implements ga1 {
    public final ScanController session;
    public final ItemViewModel navigator;
    public final Function0 onWrongCard;
    public final Function1 onBackToReview;
    public final Function1 onOpenLink;
    public final ab2 sessionRemover;

    public ScanReviewActions(ScanController scanController, ItemViewModel itemViewModel, Function0 wrongCard, Function1 backToReview, Function1 openLink, ab2 remover) {
        this.session = scanController;
        this.navigator = itemViewModel;
        this.onWrongCard = wrongCard;
        this.onBackToReview = backToReview;
        this.onOpenLink = openLink;
        this.sessionRemover = remover;
    }

    /**
     * The body runs only when composer.S accepts the changed flags. The test (changed & 17) != 16
     * is false only when bit 16 is set and bit 1 is clear, and otherwise composer.V is called
     * instead.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        hb1 composer = (hb1) obj2;
        int changed = ((Integer) obj3).intValue();
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            w72 modifier = w72.b;
            z72 paddedModifier = fd5.i(modifier, 0.0f, 28.0f, 0.0f, 0.0f, 13);
            x90 measurePolicy = w90.a(q42.d, v70.g0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 nodeModifier = qr5.e(composer, paddedModifier);
            composer.e0();
            // Either branch comes before the ws5 calls, which receive the measure policy, locals,
            // hash code and node modifier in that order.
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, measurePolicy);
            ws5.d(xt5.X, composer, locals);
            ws5.d(xt5.Z, composer, Integer.valueOf(hashCode));
            ws5.c(composer);
            ws5.d(xt5.W, composer, nodeModifier);
            Scaffold.SectionLabel("actions", fd5.i(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, composer, 54, 4);
            ScanController scanController = this.session;
            boolean sessionChanged = composer.i(scanController);
            ItemViewModel itemViewModel = this.navigator;
            // Change results are combined with a non-short-circuit OR, so composer.i and
            // composer.g run for every input on every pass.
            boolean itemChanged = sessionChanged | composer.i(itemViewModel);
            Function0 wrongCard = this.onWrongCard;
            boolean wrongCardChanged = itemChanged | composer.g(wrongCard);
            Function1 backToReview = this.onBackToReview;
            boolean backChanged = wrongCardChanged | composer.g(backToReview);
            Object notThisCard = composer.P();
            if (backChanged || notThisCard == wc0.a) {
                notThisCard = new NotThisCardAction(scanController, itemViewModel, wrongCard, backToReview);
                composer.k0(notThisCard);
            }
            ScanScreenPartsKt.CardHeader("Not this card", "Back into review with the scanner's original reading.", false, (Function0) notThisCard, composer, 54, 4);
            Function1 openLink = this.onOpenLink;
            // openLink and the item view model are compared again for each link row because each
            // row stores its own callback.
            boolean scryfallChanged = composer.g(openLink) | composer.i(itemViewModel);
            Object openScryfall = composer.P();
            if (scryfallChanged || openScryfall == wc0.a) {
                // Selector 0 here and 1 below are the only difference between the two link rows'
                // callbacks.
                openScryfall = new LinkAction(openLink, itemViewModel, (byte) 0);
                composer.k0(openScryfall);
            }
            ScanScreenPartsKt.CardHeader("Open on Scryfall", "The card's page, in the browser.", false, (Function0) openScryfall, composer, 54, 4);
            boolean cardmarketChanged = composer.g(openLink) | composer.i(itemViewModel);
            Object findOnCardmarket = composer.P();
            if (cardmarketChanged || findOnCardmarket == wc0.a) {
                findOnCardmarket = new LinkAction(openLink, itemViewModel, (byte) 1);
                composer.k0(findOnCardmarket);
            }
            ScanScreenPartsKt.CardHeader("Find on Cardmarket", "A search for the card's name, in the browser.", false, (Function0) findOnCardmarket, composer, 54, 4);
            Object removeScan = composer.P();
            // Only the empty check is made here; no input is compared, unlike the rows above.
            if (removeScan == wc0.a) {
                removeScan = new StateLambda(this.sessionRemover, (byte) 22);
                composer.k0(removeScan);
            }
            ScanScreenPartsKt.CardHeader("Remove from session", "Drops this scan and its photograph.", true, (Function0) removeScan, composer, 3510, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
