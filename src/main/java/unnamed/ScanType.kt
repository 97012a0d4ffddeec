package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's type scale in the Geologica variable font, under the name the loading screen uses; the
 * decompiled screens call the same factories on FontCache (text: createTextStyleForWeight, mono:
 * createWeightedTextStyle, display: buildTextStyle). leading is line height added in sp.
 */
object ScanType {
    fun text(size: Float, weight: FontWeight = FontWeight.Medium, leading: Float = 0f): TextStyle =
        FontCache.createTextStyleForWeight(FontCache.INSTANCE, size, weight.runtime, leading, 0)

    fun mono(size: Float, weight: FontWeight = FontWeight.Normal, leading: Float = 0f): TextStyle =
        FontCache.createWeightedTextStyle(size, weight.runtime, leading, 0)

    fun display(size: Float, weight: Int, axis: Int, features: Boolean, letterSpacing: Float, leading: Float): TextStyle =
        FontCache.buildTextStyle(size, weight, axis, features, letterSpacing, leading)
}
