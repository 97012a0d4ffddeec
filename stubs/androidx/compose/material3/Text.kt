// Stands in for androidx.compose.material3.Text: the stand-in runtime's text composable (a text
// node laid out with StaticLayout), one line or wrapped, clipped past maxLines.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import unnamed.TextComposable

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
) {
    // Bits of TextComposable's default mask: 12 overflow (clip), 15 min lines, 17 style.
    val mask = (1 shl 12) or (1 shl 15) or (if (style == null) 1 shl 17 else 0)
    TextComposable.text(text, modifier, color.value, null, 0L, 0L, textAlign?.value, 0L, 0, true, maxLines, 1, style,
        currentComposer, 0, 0, mask)
}
