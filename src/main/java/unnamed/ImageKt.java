/*
 * Emits one layout node that sizes itself to a painter's intrinsic size, clamped into the incoming
 * constraints. The node has an alpha modifier and then a draw modifier that paints the painter
 * before the node's content. The measure policy lays out with an empty placement block.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Image(painter): a layout node of the painter's own size (or what its modifier fixes) that draws it. */
public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(Painter painter, String contentDescription, UiModifier modifier, Object alignment,
                             Object contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1142754848);
        LayoutMeasurePolicy policy = (scope, children, constraints) -> scope.layout(
                sizeIn(painter.intrinsicWidth(), Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints)),
                sizeIn(painter.intrinsicHeight(), Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints)),
                null, placement -> Unit.INSTANCE);
        DrawNode draw = scope -> painter.draw(scope, colorFilter);
        Layouts.startLayout(composer, policy, Alpha.alpha(modifier, alpha).then(new PainterDraw(draw)));
        // Closes the node that startLayout opened; this must happen before the replace group ends.
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * A negative intrinsic size takes the minimum; any other size is clamped into min..max. For
     * example, intrinsic 300 with min 0 and max 200 gives 200, and intrinsic -1 with min 48 gives
     * 48.
     */
    private static int sizeIn(int intrinsic, int min, int max) {
        return intrinsic < 0 ? min : Math.max(min, Math.min(max, intrinsic));
    }

    private static final class PainterDraw implements x72, DrawNode {
        final DrawNode body;

        PainterDraw(DrawNode body) {
            this.body = body;
        }

        @Override
        public void draw(DrawEnv scope) {
            // The painter is drawn first, so the node's own content lands on top of it.
            body.draw(scope);
            scope.drawContent();
        }
    }
}
