/*
 * Holds only a float range; the current value and the step count are fixed at 0.0 and 0. These
 * fixed values appear in hashCode and toString, while equals compares the range alone. DEFAULT is
 * the empty range from 0 to 0.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(RangesKt.rangeTo(0.0f, 0.0f));

    public final ClosedFloatingPointRange range;

    public ProgressBarRangeInfo(ClosedFloatingPointRange range) {
        this.range = range;
        // The value tested is the constant 0.0f, which is never NaN, so construction always
        // continues past this check.
        if (Float.isNaN(0.0f)) {
            zy0.h("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo otherInfo = (ProgressBarRangeInfo) other;
        if (!range.equals(otherInfo.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds current (0.0f), then the range, then steps (0), each step multiplying by
        // 31.
        int result = Float.hashCode(0.0f);
        result = 31 * result + range.hashCode();
        result = 31 * result + 0; // steps
        return result;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + range + ", steps=0)";
    }
}
