// Stands in for androidx.compose.foundation.layout's padding modifiers, over the stand-in runtime's
// padding element (dp on each side).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.unit.Dp
import unnamed.Paddings

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Paddings.padding(this, start.value, top.value, end.value, bottom.value).asModifier()

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    Paddings.padding(this, horizontal.value, vertical.value, horizontal.value, vertical.value).asModifier()
