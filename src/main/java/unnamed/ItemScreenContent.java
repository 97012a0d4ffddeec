/*
 * Builds the item detail screen as a lazy list when invoked with a LazyListScope. It first adds
 * fixed keyed rows in this order: title, pictures, price, scan and a printings label. It then adds
 * one row for each entry of the printings list, a hint row only for two or more printings, and
 * finally the actions row. Each row body is a ComposableLambda that wraps a helper built from the
 * captured view model, theme, palette, context and state values. The order of the item calls is
 * the order of the rows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

public final class ItemScreenContent implements Function1 {
    public final ItemViewModel viewModel;
    public final ScanController theme;
    public final float density;
    public final Palette palette;
    public final Context context;
    public final LiveValue printingsState;
    public final Composable navigator;
    public final Function1 leftAction;
    public final Function1 rightAction;
    public final LiveValue itemState;

    public ItemScreenContent(ItemViewModel viewModel, ScanController theme, float density,
                             Palette palette, Context context, LiveValue printingsState,
                             Composable navigator, Function1 leftAction, Function1 rightAction,
                             LiveValue itemState) {
        this.viewModel = viewModel;
        this.theme = theme;
        this.density = density;
        this.palette = palette;
        this.context = context;
        this.printingsState = printingsState;
        this.navigator = navigator;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.itemState = itemState;
    }

    /**
     * Returns Unit.INSTANCE after all rows are added; if the argument is not a LazyListScope, the
     * cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // Throws NullPointerException at once if the scope is null, before any row is added.
        scope.getClass();
        ItemViewModel viewModel = this.viewModel;
        ScanController theme = this.theme;
        Palette palette = this.palette;
        Context context = this.context;
        LiveValue printingsState = this.printingsState;

        TitleBuilder func = new TitleBuilder(viewModel, (byte) 10);
        ComposableLambda composableLambda = new ComposableLambda(-1353673235, true, func);
        LazyListScope.item(scope, "title", composableLambda);

        ContentLambda contentLambda = new ContentLambda(theme, viewModel, this.density);
        ComposableLambda composableLambda2 = new ComposableLambda(1814049622, true, contentLambda);
        LazyListScope.item(scope, "pictures", composableLambda2);

        ComposableBodies priceLambda = new ComposableBodies(viewModel, theme, palette, (byte) 4);
        ComposableLambda priceContent = new ComposableLambda(-1748742219, true, priceLambda);
        LazyListScope.item(scope, "price", priceContent);

        ScanBlock scanLambda = new ScanBlock(context, viewModel, (byte) 5);
        ComposableLambda scanContent = new ComposableLambda(-1016566764, true, scanLambda);
        LazyListScope.item(scope, "scan", scanContent);

        PrintingsLabelBlock printingsLabelLambda = new PrintingsLabelBlock(printingsState, (byte) 4);
        ComposableLambda printingsLabel = new ComposableLambda(-284391309, true, printingsLabelLambda);
        LazyListScope.item(scope, "printings", printingsLabel);

        // Reads the current printings list once, so the row count and the helpers built from it
        // all see the same list.
        List printingsList = (List) printingsState.getValue();
        int count = printingsList.size();
        PrintingsFunction desc = new PrintingsFunction(printingsList, (byte) 4);
        PrintingsItemsBlock itemsLambda = new PrintingsItemsBlock(printingsList, viewModel, theme, palette);
        ComposableLambda itemsContent = new ComposableLambda(802480018, true, itemsLambda);
        // Adds count rows in one call; if the list is empty, no rows are added and the label is
        // followed directly by the actions row.
        scope.items(count, null, desc, itemsContent);

        // The state is read again here; a single printing gets no hint row.
        List currentPrintings = (List) printingsState.getValue();
        int printingsCount = currentPrintings.size();
        if (printingsCount > 1) {
            PrintingsHints hint = PrintingsHints.HINT;
            LazyListScope.item(scope, "printings hint", hint);
        }

        // This row is the only one given the navigator, both action callbacks and the item state;
        // they are read straight from the fields.
        ScanReviewActions scanActions = new ScanReviewActions(
                this.theme,
                this.viewModel,
                this.navigator,
                this.leftAction,
                this.rightAction,
                this.itemState);
        ComposableLambda actionsContent = new ComposableLambda(447784146, true, scanActions);
        LazyListScope.item(scope, "actions", actionsContent);

        return Unit.INSTANCE;
    }
}
