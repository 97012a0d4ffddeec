// Stands in for androidx.compose.ui.unit.Dp and Int.dp: a length in density-independent pixels,
// the unit the stand-in runtime's modifiers take as a plain float.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    companion object {
        val Unspecified: Dp = Dp(Float.NaN)
    }
}

val Int.dp: Dp
    get() = Dp(toFloat())
