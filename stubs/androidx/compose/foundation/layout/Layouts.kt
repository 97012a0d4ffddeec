// Stands in for androidx.compose.foundation.layout's Box, Row, Column and Spacer and their scopes:
// each emits one layout node of the stand-in runtime (Layouts.startLayout) with its measure policy,
// in a group keyed by the content lambda so what the content remembers keeps its place.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.callSiteGroup
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import unnamed.AlignByElement
import unnamed.Alignments
import unnamed.BoxLayouts
import unnamed.CrossAlignElement
import unnamed.Layouts
import unnamed.RowLayouts
import unnamed.WeightModifier

interface BoxScope {
    companion object Instance : BoxScope
}

interface RowScope {
    /** A share of the width left after the other children, in proportion to weight. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(WeightModifier(weight, fill))

    /** Places this child so the given line (a baseline) sits level with the other children aligned by a line. */
    fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier = then(AlignByElement(alignmentLine.line))

    companion object Instance : RowScope
}

interface ColumnScope {
    /** A share of the height left after the other children, in proportion to weight. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(WeightModifier(weight, fill))

    /** Places this child across the column by alignment instead of the column's own. */
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(CrossAlignElement(alignment.axis))

    companion object Instance : ColumnScope
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    callSiteGroup(content) { composer ->
        Layouts.startLayout(composer, BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false), modifier)
        BoxScope.content()
        composer.endNode()
    }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    callSiteGroup(content) { composer ->
        val policy = RowLayouts.rowMeasurePolicy(horizontalArrangement.line, verticalAlignment.axis, composer, 0)
        Layouts.startLayout(composer, policy, modifier)
        RowScope.content()
        composer.endNode()
    }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    callSiteGroup(content) { composer ->
        val policy = RowLayouts.columnMeasurePolicy(verticalArrangement.line, horizontalAlignment.axis, composer, 0)
        Layouts.startLayout(composer, policy, modifier)
        ColumnScope.content()
        composer.endNode()
    }
}

/** Empty space: as large as its constraints' minimum (the size its modifier gives it). */
@Composable
fun Spacer(modifier: Modifier) {
    callSiteGroup(SpacerSite) { composer ->
        Layouts.startLayout(composer, BoxLayouts.DEFAULT_POLICY, modifier)
        composer.endNode()
    }
}

private object SpacerSite
