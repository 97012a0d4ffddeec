package unnamed;

import java.util.List;
import kotlin.Unit;

/** Spacer(modifier): an empty layout node as large as its modifier makes it (0 otherwise). */
public final class Spacers {
    /** Takes the smallest size its constraints allow: a size or weight modifier fixes it. */
    public static final LayoutMeasurePolicy SPACER_POLICY = new LayoutMeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
            return scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), null,
                    placement -> Unit.INSTANCE);
        }
    };

    private Spacers() {
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        composer.startReplaceGroup(-72882467);
        Layouts.startLayout(composer, SPACER_POLICY, modifier);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
