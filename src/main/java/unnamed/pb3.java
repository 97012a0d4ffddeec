package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * BoxWithConstraints under its minified holder: a Box whose content gets a scope telling the
 * constraints the Box is measured with. The stand-in composes the content before measuring, with
 * the constraints of the last measure (new ones compose it again). Bit 2 of mask leaves the
 * content alignment at top-start.
 */
public final class pb3 {
    private pb3() {
    }

    public static void a(UiModifier modifier, BoxAlignment alignment, Function3 content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(1781813501);
        BoxAlignment align = (mask & 2) != 0 || alignment == null ? Alignments.TOP_START : alignment;
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new BoxConstraintsScope();
            composer.updateRememberedValue(held);
        }
        BoxConstraintsScope scope = (BoxConstraintsScope) held;
        LayoutMeasurePolicy box = Boxes.measurePolicy(align, false);
        LayoutMeasurePolicy policy = new LayoutMeasurePolicy() {
            @Override
            public MeasureResult measure(MeasureEnv env, List<? extends Measurable> children, long constraints) {
                scope.constraints.setValue(constraints);
                return box.measure(env, children, constraints);
            }
        };
        Layouts.startLayout(composer, policy, modifier == null ? w72.b : modifier);
        content.invoke(scope, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
