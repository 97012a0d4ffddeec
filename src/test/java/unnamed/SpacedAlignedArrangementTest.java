package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Arrangement.spacedBy(space, alignment) as a Row or Column of the runtime runs it. */
public class SpacedAlignedArrangementTest {
    /** A measure scope at density 2: 10 dp are 20 px. */
    private final MeasureEnv env = new MeasureEnv() {
        @Override
        public float getDensity() {
            return 2f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    private int[] place(SpacedAlignedArrangement arrangement, int total, int... sizes) {
        int[] positions = new int[sizes.length];
        arrangement.arrange(env, total, sizes, positions);
        return positions;
    }

    @Test
    public void gapsInPxThenLeftoverByAlignment() {
        // 200 px, two 60 px children, 20 px gap: 60 px left over.
        assertArrayEquals(new int[]{0, 80}, place(new SpacedAlignedArrangement(10f, true, new AlignmentSelector((byte) 1)), 200, 60, 60));
        assertArrayEquals(new int[]{30, 110}, place(new SpacedAlignedArrangement(10f, true, new AlignmentSelector((byte) 2)), 200, 60, 60));
    }

    @Test
    public void gapShrinksWhenChildrenDoNotFit() {
        // 130 px for 60 + 60: the gap gets only the 10 px left.
        assertArrayEquals(new int[]{0, 70}, place(new SpacedAlignedArrangement(10f, true, new AlignmentSelector((byte) 1)), 130, 60, 60));
    }
}
