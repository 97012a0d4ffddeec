/*
 * Keeps two three-element float arrays and static helpers that read a PointerChange: press
 * transitions, and movement between its previous and current position. Positions are longs that
 * pack two floats, one in the high 32 bits and one in the low 32 bits. resolveOffset projects both
 * positions through the same axis logic and then subtracts them.
 */
package unnamed;

public abstract class ImageNetNormalization
{
    public static final float[] mean = { 0.485f, 0.456f, 0.406f };
    public static final float[] std  = { 0.229f, 0.224f, 0.225f };

    /**
     * True only for the change where pressed flips from false to true; isExiting below tests the
     * reverse flip.
     */
    public static final boolean isEntering(PointerChange state)
    {
        return !state.previousPressed && state.pressed;
    }

    public static final boolean isExiting(PointerChange state)
    {
        return state.previousPressed && !state.pressed;
    }

    /**
     * With a direction, the axis picked by `anchorStrength` is moved onto that direction and the
     * other component becomes 0; null leaves the raw 2-D offset untouched.
     * Returns 0 for a consumed change unless `isLongPress` is set.
     */
    public static final long resolveOffset(PointerChange state, ScrollDirection direction, AxisSource anchorStrength, boolean isLongPress)
    {
        long displacement = state.previousPosition;

        if (direction != null)
        {
            float anchor;
            boolean hasAnchor = true;

            // Axis 1 reads the float in the high half and axis 2 the float in the low half. Any
            // other axis keeps the raw previous position, just as computeDisplacement keeps the
            // raw current one, so both sides of the subtraction stay comparable.
            switch (anchorStrength.axis)
            {
                case 1:
                    anchor = Float.intBitsToFloat((int) (displacement >> 32));
                    break;

                case 2:
                    anchor = Float.intBitsToFloat((int) (displacement & 0xFFFFFFFFL));
                    break;

                default:
                    anchor = 0.0f;
                    hasAnchor = false;
            }

            if (hasAnchor)
            {
                // For example, Horizontal with anchor 3.5 packs (3.5, 0), with the bits of 3.5
                // high and zero bits low; any other direction packs (0, 3.5).
                displacement = direction == ScrollDirection.Horizontal ? ((long)Float.floatToRawIntBits(anchor) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) : ((long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(anchor) & 0xFFFFFFFFL);
            }
        }

        long offset = FloatBits.subtract(computeDisplacement(state, direction, anchorStrength), displacement);
        // 0L packs two +0.0f halves, so a consumed change reports no movement.
        return !isLongPress && state.consumed ? 0L : offset;
    }

    public static final long computeDisplacement(PointerChange state, ScrollDirection direction, AxisSource anchorStrength)
    {
        // A null direction returns the current position unprojected.
        if (direction == null) return state.position;

        float anchor;

        switch (anchorStrength.axis)
        {
            case 1:
                anchor = Float.intBitsToFloat((int) (state.position >> 32));
                break;

            case 2:
                anchor = Float.intBitsToFloat((int) (state.position & 0xFFFFFFFFL));
                break;

            default: return state.position;
        }

        return direction == ScrollDirection.Horizontal ? ((long)Float.floatToRawIntBits(anchor) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) : ((long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(anchor) & 0xFFFFFFFFL);
    }
}
