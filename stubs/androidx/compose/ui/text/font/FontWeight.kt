// Stands in for androidx.compose.ui.text.font.FontWeight: a weight from 1 to 1000, with the
// stand-in runtime's weight (y71) that the text styles take.
package androidx.compose.ui.text.font

import unnamed.y71

class FontWeight private constructor(val runtime: y71) {
    val weight: Int
        get() = runtime.T

    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        val Light: FontWeight = FontWeight(y71.X)
        val Normal: FontWeight = FontWeight(y71.Z)
        val Medium: FontWeight = FontWeight(y71.Y)
        val SemiBold: FontWeight = FontWeight(y71.a0)
    }
}
