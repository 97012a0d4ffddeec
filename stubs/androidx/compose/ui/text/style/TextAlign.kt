// Stands in for androidx.compose.ui.text.style.TextAlign: the paragraph alignment values the
// stand-in runtime's text node reads (3 center, 2 right, 6 end, others start).
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Left: TextAlign = TextAlign(1)
        val Right: TextAlign = TextAlign(2)
        val Center: TextAlign = TextAlign(3)
        val Start: TextAlign = TextAlign(5)
        val End: TextAlign = TextAlign(6)
    }
}
