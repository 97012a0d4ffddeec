// Stands in for androidx.compose.ui.Alignment: the horizontal and vertical alignments Row and
// Column take, over the stand-in runtime's axis alignments.
package androidx.compose.ui

import unnamed.Alignments
import unnamed.so
import unnamed.to

interface Alignment {
    /** Where a child sits across a Column (left to right). */
    class Horizontal internal constructor(val axis: so)

    /** Where a child sits across a Row (top to bottom). */
    class Vertical internal constructor(val axis: to)

    companion object {
        val Top: Vertical = Vertical(Alignments.TOP)
        val CenterVertically: Vertical = Vertical(Alignments.CENTER_VERTICALLY)
        val Bottom: Vertical = Vertical(Alignments.BOTTOM)
        val Start: Horizontal = Horizontal(Alignments.START)
        val CenterHorizontally: Horizontal = Horizontal(Alignments.CENTER_HORIZONTALLY)
        val End: Horizontal = Horizontal(Alignments.END)
    }
}
