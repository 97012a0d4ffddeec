/*
 * Layout modifier that measures its child in a space reduced by left plus extraWidth and by top
 * plus extraHeight. It then reports the child's size grown by those amounts, checked against the
 * original constraints.
 */
package unnamed;


public final class OffsetMeasurer extends BaseSource implements MeasureModifier {
    public float left;
    public float top;
    public float extraWidth;
    public float extraHeight;
    public boolean reverse;

    @Override
    public final MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        int left = scope.roundToPx(this.left);
        int right = left + scope.roundToPx(this.extraWidth);
        int top = scope.roundToPx(this.top);
        int bottom = top + scope.roundToPx(this.extraHeight);

        long shrinkBy = Constraints.offsetBy(constraints, -right, -bottom);

        Placeable placeable = measurable.measure(shrinkBy);

        // For example, left 4 px and extraWidth 6 px give right = 10, so a child 100 px wide
        // reports 110 before constrainWidth applies.
        int width = Constraints.constrainWidth(constraints, placeable.width + right);
        int height = Constraints.constrainHeight(constraints, placeable.height + bottom);

        return scope.layout(width, height, EmptyMap.INSTANCE, new DispatchLambda(this, placeable, (byte)8));
    }
}
