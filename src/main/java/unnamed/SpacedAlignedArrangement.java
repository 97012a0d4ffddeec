/*
 * Places items along a horizontal line with a fixed gap between neighbours. Positions and gaps
 * shrink so that items stay inside the total size. The whole group is then shifted by the leftover
 * space, according to the alignment type and layout direction. When reverseLayout is set under
 * right-to-left layout, items are packed from the right edge toward 0; otherwise positions grow
 * from 0. placeLtr forwards to the same routine with left-to-right direction. Equality, hash and
 * text form rest on spacing, reverseLayout and alignment.
 */
package unnamed;

public final class SpacedAlignedArrangement implements Arrangement, Arrangement2 {
    public final float spacing;
    public final boolean reverseLayout;
    public final AlignmentSelector alignment;
    public final float intrinsicSpacing;

    public SpacedAlignedArrangement(float spacing, boolean reverseLayout, AlignmentSelector alignment) {
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.alignment = alignment;
        this.intrinsicSpacing = spacing;
    }

    /** The same with the alignment lambda under the merged-lambda name some screens build it by (Preconditions kind). */
    public SpacedAlignedArrangement(float spacing, boolean reverseLayout, Preconditions alignment) {
        this(spacing, reverseLayout, new AlignmentSelector(alignment.kind));
    }

    /** The same with the alignment lambda under the name the title card builds it by (AlignmentRule kind). */
    public SpacedAlignedArrangement(float spacing, boolean reverseLayout, AlignmentRule alignment) {
        this(spacing, reverseLayout, new AlignmentSelector(alignment.kind));
    }

    @Override
    public final float getIntrinsicSpacing() {
        return this.intrinsicSpacing;
    }

    @Override
    public final void placeHorizontally(Density3 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // With nothing to place, outPositions is left untouched.
        if (sizes.length == 0) {
            return;
        }

        // Converts spacing to whole pixels before any position is computed.
        int spacingPx = density.roundToPx(spacing);
        boolean firstToLast = reverseLayout && layoutDirection == LayoutDirection.Rtl;
        int paddingSize;

        if (firstToLast) {
            // Mirrored placement: each item is packed against the space left after the previous one.
            int remaining = totalSize;
            int gap = 0;

            // Example: totalSize 100, sizes 30 and 20, spacing 10. Item 0 goes to 70, leaving 60;
            // item 1 goes to 40, leaving 30. The padding is 30 + 10 = 40.
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.max(0, remaining - sizes[i]);
                gap = Math.min(spacingPx, outPositions[i]);
                remaining = outPositions[i] - gap;
            }
            paddingSize = remaining + gap;
        } else {
            int currentPos = 0;
            int gap = 0;

            for (int i = 0; i < sizes.length; i++) {
                // No position goes past totalSize minus the item's size, and gaps shrink near the
                // end. Example: totalSize 100, sizes 30 and 20, spacing 10. The positions are 0
                // and 40, currentPos ends at 70, and the padding is 100 - 60 = 40.
                outPositions[i] = Math.min(currentPos, totalSize - sizes[i]);
                gap = Math.min(spacingPx, totalSize - outPositions[i] - sizes[i]);
                currentPos = outPositions[i] + sizes[i] + gap;
            }
            paddingSize = totalSize - (currentPos - gap);
        }

        // When there is no leftover space, or the items overflow, the packed positions stay as
        // they are.
        if (paddingSize <= 0) {
            return;
        }

        float horizontalBias;
        // Type 1 gives bias -1 under left-to-right and 1 under other directions. Every other type
        // gives a zero bias.
        switch (alignment.type) {
            case 1:
                horizontalBias = layoutDirection != LayoutDirection.Ltr ? 1.0f : -1.0f;
                break;
            case 2:
                horizontalBias = layoutDirection != LayoutDirection.Ltr ? -0.0f : 0.0f;
                break;
            default:
                horizontalBias = 0.0f;
                break;
        }

        // Bias -1 shifts by 0, bias 0 by half the padding and bias 1 by all of it; e.g. padding 40
        // with bias 0 gives a shift of 20.
        int freeSpace = Math.round((1.0f + horizontalBias) * (paddingSize / 2.0f));

        // The mirrored path already sits against the right edge, so the shift is taken relative to
        // it. With padding 40 and bias 0, 20 - 40 = -20 moves the group 20 pixels left.
        if (firstToLast) {
            freeSpace -= paddingSize;
        }

        if (freeSpace != 0) {
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += freeSpace;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SpacedAlignedArrangement) {
                SpacedAlignedArrangement that = (SpacedAlignedArrangement) other;
                if (Dp.areEqual(spacing, that.spacing)
                        && reverseLayout == that.reverseLayout
                        && alignment.equals(that.alignment)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final void placeLtr(Density3 density, int totalSize, int[] sizes, int[] outPositions) {
        placeHorizontally(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares.
        return alignment.hashCode() + CoreUtils.hashCombine(Float.hashCode(spacing) * 31, 31, reverseLayout);
    }

    @Override
    public final String toString() {
        String orientation;
        // The Absolute prefix appears only when reverseLayout is false.
        if (reverseLayout) {
            orientation = "";
        } else {
            orientation = "Absolute";
        }

        String alignmentStr = Dp.format(spacing);
        return new StringBuilder()
                .append(orientation)
                .append("Arrangement#spacedAligned(")
                .append(alignmentStr)
                .append(", ")
                .append(alignment)
                .append(")")
                .toString();
    }
}
