// Stands in for androidx.compose.foundation.layout's size modifiers (fillMaxSize, fillMaxWidth,
// width, widthIn), over the stand-in runtime's fill and size elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.FillElement
import unnamed.SizeElement

/**
 * Each appends one element; width, height and size pass their dp as both minimum and maximum.
 */
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement(FillElement.BOTH, fraction))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement(FillElement.HORIZONTAL, fraction))

fun Modifier.width(width: Dp): Modifier = then(SizeElement(width.value, width.value, Float.NaN, Float.NaN, true))

fun Modifier.height(height: Dp): Modifier = then(SizeElement(Float.NaN, Float.NaN, height.value, height.value, true))

fun Modifier.size(size: Dp): Modifier = then(SizeElement(size.value, size.value, size.value, size.value, true))

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    then(SizeElement(min.value, max.value, Float.NaN, Float.NaN, true))
