// Stands in for androidx.compose.ui.graphics.Color: the packed color long the stand-in runtime
// draws with (see unnamed.Colors).
package androidx.compose.ui.graphics

import unnamed.Colors

@JvmInline
value class Color(val value: Long) {
    companion object {
        val Unspecified: Color = Color(Colors.UNSPECIFIED)
    }
}
