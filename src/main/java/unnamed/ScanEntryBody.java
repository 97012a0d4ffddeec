package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The scan screen's page under its action bar (the content of its BoxWithConstraints): the rows
 * ItemScreenContent declares (title, the two pictures, price, scan details, printings, hint,
 * actions) in a column that scrolls, 16 dp in from the sides. The two pictures share the width
 * left between the sides, 12 dp apart.
 */
public final class ScanEntryBody implements ba1, Function3<Object, Object, Object, Object> {
    /** The picture width before the page has been measured. */
    public static final float DEFAULT_PICTURE_WIDTH = 150.0f;

    public final ItemViewModel item;
    public final ScanController controller;
    public final LiveValue settings;
    public final Context context;
    public final Function0 onBack;
    public final Function1 onAction;
    public final Function1 openLink;
    public final LiveValue printings;
    public final LiveValue removeShown;

    public ScanEntryBody(ItemViewModel item, ScanController controller, LiveValue settings, Context context, Function0 onBack, Function1 onAction,
                         Function1 openLink, LiveValue printings, LiveValue removeShown) {
        this.item = item;
        this.controller = controller;
        this.settings = settings;
        this.context = context;
        this.onBack = onBack;
        this.onAction = onAction;
        this.openLink = openLink;
        this.printings = printings;
        this.removeShown = removeShown;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        BoxConstraintsScope box = (BoxConstraintsScope) scope;
        float density = context.getResources().getDisplayMetrics().density;
        int maxWidthPx = box.maxWidthPx();
        float pictureWidth = maxWidthPx == Constraints.INFINITY ? DEFAULT_PICTURE_WIDTH
                : Math.max(60.0f, (maxWidthPx / density - 32.0f - 12.0f) / 2.0f);
        ColumnScope rows = new ColumnScope();
        Composable back = () -> onBack.invoke();
        new ItemScreenContent(item, controller, pictureWidth, settings, context, printings, back, onAction, openLink, removeShown).invoke(rows);
        ScrollState scroll = Scrolling.rememberScrollState(composer);
        ModifierChain column = Modifiers.edgePadding(Scrolling.verticalScroll(ModifierFactory.fillMaxSize(ModifierCompanion.INSTANCE), scroll, true),
                16.0f, 0.0f, 16.0f, 24.0f, 0);
        Layouts.startLayout(composer, ColumnPolicies.measurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0), column);
        rows.compose(composer);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
