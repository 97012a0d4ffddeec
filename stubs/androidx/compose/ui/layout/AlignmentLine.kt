// Stands in for androidx.compose.ui.layout's FirstBaseline and LastBaseline: the text baselines the
// stand-in runtime's text node reports, which Row aligns children by (RowScope.alignBy).
package androidx.compose.ui.layout

import unnamed.BaselineLine

class HorizontalAlignmentLine internal constructor(val line: BaselineLine) {
    override fun toString(): String = line.name
}

val FirstBaseline: HorizontalAlignmentLine = HorizontalAlignmentLine(BaselineLine.FIRST)

val LastBaseline: HorizontalAlignmentLine = HorizontalAlignmentLine(BaselineLine.LAST)
