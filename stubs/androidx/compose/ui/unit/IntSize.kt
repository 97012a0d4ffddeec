// Stands in for androidx.compose.ui.unit.IntSize: a width and height in pixels, the value type of
// the size animations (expandVertically, shrinkVertically).
package androidx.compose.ui.unit

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int
        get() = (packedValue shr 32).toInt()
    val height: Int
        get() = packedValue.toInt()
}
