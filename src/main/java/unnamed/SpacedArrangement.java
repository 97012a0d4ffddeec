/*
 * Places children along one axis with a fixed pixel gap, clamping each so it never runs past
 * totalSize, then shifts the whole group into any leftover space by the alignment's bias.
 */
package unnamed;

/**
 * Arrangement.spacedBy(space, alignment): a fixed gap between children; the group is shifted by
 * the alignment's bias within any space left over.
 */
public class SpacedArrangement implements LineArrangement, ph, oh {
    public final float spacing;
    public final boolean horizontal;
    public final AlignmentLambda alignment;

    public SpacedArrangement(float spacing, boolean horizontal, AlignmentLambda alignment) {
        this.spacing = spacing;
        this.horizontal = horizontal;
        this.alignment = alignment;
    }

    @Override
    public int spacingPx(MeasureEnv env) {
        return env.roundToPx(spacing);
    }

    @Override
    public void arrange(MeasureEnv env, int totalSize, int[] sizes, int[] positions) {
        if (sizes.length == 0) {
            return;
        }
        int gapPx = spacingPx(env);
        int current = 0;
        int gap = 0;
        for (int i = 0; i < sizes.length; i++) {
            // A child too large for the remaining room is pulled back so it ends at totalSize, and
            // the gap after it shrinks to whatever room is left.
            positions[i] = Math.min(current, totalSize - sizes[i]);
            gap = Math.min(gapPx, totalSize - positions[i] - sizes[i]);
            current = positions[i] + sizes[i] + gap;
        }
        // The trailing gap is removed before measuring leftover space. Example: totalSize 100,
        // sizes 20 and 30, gap 10 gives positions 0 and 30 and current 70, so left is 100 - 60 =
        // 40.
        int left = totalSize - (current - gap);
        if (left > 0 && alignment != null) {
            // With bias b the shift is round((1 + b) * left / 2), so a bias of -1 gives 0 and a
            // bias of 0 gives 20 for left 40.
            int shift = Math.round((1f + alignment.bias()) * (left / 2f));
            for (int i = 0; i < positions.length; i++) {
                positions[i] += shift;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).spacing == spacing
                && ((SpacedArrangement) o).horizontal == horizontal && java.util.Objects.equals(((SpacedArrangement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing) * 31 + (horizontal ? 1 : 0) + (alignment == null ? 0 : alignment.kind * 7);
    }
}
