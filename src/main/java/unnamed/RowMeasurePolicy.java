/*
 * Lays out children along one axis; horizontal decides whether that main axis is width or height.
 * The private helpers map main and cross to width and height, so a single measure body serves both
 * rows and columns. measure first sizes the unweighted children against the main room left, then
 * splits what remains among the weighted ones. It then levels any alignment lines, has the
 * arrangement compute main-axis positions and places each child inside the layout lambda. A
 * RowColumnData in a child's parent data supplies its weight, fill, alignment override and
 * alignment line.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The measure policy of a Row (horizontal) or a Column: unweighted children are measured first,
 * the space left is shared by the weighted ones, then the arrangement places them along the main
 * axis and the alignment across it.
 */
public class RowMeasurePolicy implements LayoutMeasurePolicy {
    public final boolean horizontal;
    public final LineArrangement arrangement;
    public final AxisAlignment crossAlignment;

    public RowMeasurePolicy(boolean horizontal, LineArrangement arrangement, AxisAlignment crossAlignment) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    private int mainMax(long c) {
        return horizontal ? Constraints.getMaxWidth(c) : Constraints.getMaxHeight(c);
    }

    private int mainMin(long c) {
        return horizontal ? Constraints.getMinWidth(c) : Constraints.getMinHeight(c);
    }

    private int crossMax(long c) {
        return horizontal ? Constraints.getMaxHeight(c) : Constraints.getMaxWidth(c);
    }

    private int crossMin(long c) {
        return horizontal ? Constraints.getMinHeight(c) : Constraints.getMinWidth(c);
    }

    /**
     * Constraints.of takes the width bounds before the height bounds, so for a column the cross
     * bounds go first.
     */
    private long make(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? Constraints.of(mainMin, mainMax, crossMin, crossMax) : Constraints.of(crossMin, crossMax, mainMin, mainMax);
    }

    private int main(Placeable p) {
        return horizontal ? p.width : p.height;
    }

    private int cross(Placeable p) {
        return horizontal ? p.height : p.width;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
        int count = children.size();
        Placeable[] placeables = new Placeable[count];
        RowColumnData[] data = new RowColumnData[count];
        int maxMain = mainMax(constraints);
        int crossLimit = crossMax(constraints);
        int gap = arrangement.spacingPx(scope);
        float totalWeight = 0f;
        int used = 0;
        int crossSize = 0;
        int weighted = 0;
        for (int i = 0; i < count; i++) {
            Object pd = children.get(i).getParentData();
            data[i] = pd instanceof RowColumnData ? (RowColumnData) pd : null;
            // A child with positive weight is skipped here and measured after the unweighted ones;
            // its placeables slot stays null until then.
            if (data[i] != null && data[i].weight > 0f) {
                totalWeight += data[i].weight;
                weighted++;
                continue;
            }
            // Each unweighted child gets the main room not yet used, never negative, and an
            // infinite maximum stays infinite. For example, a maximum of 300 after children of 120
            // and 200 leaves 0.
            int left = maxMain == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxMain - used);
            Placeable p = children.get(i).measure(make(0, left, 0, crossLimit));
            placeables[i] = p;
            used += main(p);
            crossSize = Math.max(crossSize, cross(p));
        }
        // Gaps are added only after this pass, so the unweighted children were measured without
        // subtracting spacing. There are count minus one gaps, and none for zero or one child.
        used += gap * Math.max(0, count - 1);
        if (weighted > 0) {
            // Under an infinite main maximum the weighted children share 0 pixels.
            int space = maxMain == Constraints.INFINITY ? 0 : Math.max(0, maxMain - used);
            int given = 0;
            int seen = 0;
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                seen++;
                // Each share is rounded from the weight ratio and capped at what is left, and the
                // last weighted child takes the remainder, so the shares add up to space exactly.
                // With space 100 and weights 1, 1, 1 the shares are 33, 33 and 34.
                int share = seen == weighted ? space - given : Math.min(space - given, Math.round(space * data[i].weight / totalWeight));
                given += share;
                // With fill the child must take its whole share (minimum equals maximum); without
                // it the child may be narrower.
                Placeable p = children.get(i).measure(make(data[i].fill ? share : 0, share, 0, crossLimit));
                placeables[i] = p;
                used += main(p);
                crossSize = Math.max(crossSize, cross(p));
            }
        }
        // The main size is the used length raised to the minimum constraint, then capped at the
        // maximum below.
        int mainSize = weighted > 0 && maxMain != Constraints.INFINITY ? Math.max(used, mainMin(constraints)) : Math.max(used, mainMin(constraints));
        if (mainSize > maxMain) {
            mainSize = maxMain;
        }
        // Children aligned by a line sit with their lines level, the line as low as the lowest needs.
        int[] lineAt = new int[count];
        int before = BaselineLine.UNSPECIFIED;
        int after = 0;
        for (int i = 0; i < count; i++) {
            // Only children of a row that have an alignment line get that line's position read;
            // all others are marked UNSPECIFIED.
            lineAt[i] = horizontal && data[i] != null && data[i].alignLine != null ? placeables[i].get(data[i].alignLine) : BaselineLine.UNSPECIFIED;
            if (lineAt[i] != BaselineLine.UNSPECIFIED) {
                // after tracks the largest extent below any child's line, so the cross size must
                // hold the lowest line plus that extent. For lines at 10 and 14 in children 20 and
                // 18 tall, after is max(20 - 10, 18 - 14) = 10.
                before = Math.max(before, lineAt[i]);
                after = Math.max(after, cross(placeables[i]) - lineAt[i]);
            }
        }
        if (before != BaselineLine.UNSPECIFIED) {
            crossSize = Math.max(crossSize, before + after);
        }
        // The cross size is raised to the minimum constraint but not capped at the maximum.
        int crossTotal = Math.max(crossSize, crossMin(constraints));
        int lineY = before;
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] positions = new int[count];
        // The arrangement writes each child's main-axis position into positions, in child order,
        // within mainSize.
        arrangement.arrange(scope, mainSize, sizes, positions);
        int width = horizontal ? mainSize : crossTotal;
        int height = horizontal ? crossTotal : mainSize;
        return scope.layout(width, height, null, s -> {
            PlacementScope placement = (PlacementScope) s;
            for (int i = 0; i < count; i++) {
                AxisAlignment align = data[i] != null && data[i].crossAlignment != null ? data[i].crossAlignment : crossAlignment;
                // A child with a line is shifted so its line sits at lineY. Any other child uses
                // its own alignment if set, else the policy's, within crossTotal.
                int off = lineAt[i] != BaselineLine.UNSPECIFIED ? lineY - lineAt[i] : align.align(cross(placeables[i]), crossTotal);
                if (horizontal) {
                    // In a row the main position is x and the offset is y; a column swaps them.
                    placement.place(placeables[i], positions[i], off);
                } else {
                    placement.place(placeables[i], off, positions[i]);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
