// Stands in for androidx.compose.foundation.layout.Arrangement: how Row and Column place their
// children along the main axis, over the stand-in runtime's line arrangements.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import unnamed.AlignmentLambda
import unnamed.LineArrangement
import unnamed.SpacedArrangement

object Arrangement {
    interface Horizontal {
        val line: LineArrangement
    }

    interface Vertical {
        val line: LineArrangement
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    private class Spaced(override val line: LineArrangement) : HorizontalOrVertical

    /** Children packed at the start (left), no gap. */
    val Start: Horizontal = Spaced(SpacedArrangement(0f, true, AlignmentLambda(1.toByte())))

    /** Children packed at the top, no gap. */
    val Top: Vertical = Spaced(SpacedArrangement(0f, false, AlignmentLambda(1.toByte())))

    /** A fixed gap between children, the group packed at the start. */
    fun spacedBy(space: Dp): HorizontalOrVertical = Spaced(SpacedArrangement(space.value, true, AlignmentLambda(1.toByte())))
}
