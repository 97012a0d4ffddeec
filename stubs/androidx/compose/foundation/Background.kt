// Stands in for androidx.compose.foundation.background(color): the stand-in runtime's background
// element, filling the whole box.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import unnamed.Backgrounds
import unnamed.SharpShape

fun Modifier.background(color: Color): Modifier = Backgrounds.background(this, color.value, SharpShape.INSTANCE).asModifier()
