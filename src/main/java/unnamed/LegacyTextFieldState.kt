package unnamed

import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/*
 * The pieces of the legacy text field (Compose's CoreTextField over the stand-in's FieldState and
 * InputService) that ContinuationStep kinds 3 and 4 use: while the field is writable and focused
 * it holds an input session, otherwise it gives it back (kind 3); the cursor's character box is
 * brought into view (kind 4).
 */

/** How a field's text is drawn: its style, the density (px per dp, with the font scale) and fonts. */
class TextDelegate(@JvmField val style: TextStyleSpec, @JvmField val density: Float, @JvmField val fontFamilyResolver: Any?)

/** The field's selection manager: the value the field shows. */
class TextFieldSelectionManager {
    @JvmField var value: FieldValue? = null
}

object TextFieldStates {
    /** Ends the field's input session, if it holds one (endInputSession). */
    @JvmStatic
    fun release(field: FieldState) {
        field.inputSession?.dispose()
        field.inputSession = null
    }
}

/** Reads the state's value (the block snapshotFlow runs). */
class StateReadLambda(@JvmField val state: MutableState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** A flow whose collection runs block with the collector (flow { ... }). */
class LambdaFlow(@JvmField val block: BinaryFunction, @JvmField val kind: Int) {
    fun collect(collector: o41, continuation: Continuation): Any? = block.invoke(collector, continuation)
}

/**
 * Starts the field's input session (as the field's focus effect does, TaggedLambda kind 2) while the
 * value it is sent (writable) is true and the field has focus, and ends it otherwise.
 */
class LayoutCollector(
    @JvmField val field: FieldState,
    @JvmField val service: InputService,
    @JvmField val imeOptions: ImeConfig,
    @JvmField val manager: TextFieldSelectionManager,
    @JvmField val kind: Int,
) : o41, FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && field.hasFocus()) {
            TaggedLambda(field, service, manager.value, imeOptions, 2.toByte()).invoke(null)
        } else {
            TextFieldStates.release(field)
        }
    }
}

object TextRanges {
    /** The larger end of a packed range. */
    @JvmStatic
    fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

/** Maps offsets in the field's text to offsets in the text shown (a visual transformation). */
fun interface OffsetMapping {
    fun mapOffset(offset: Int): Int
}

/** The field's current text layout. */
class TextLayoutResultProxy(@JvmField val value: TextLayoutResult)

object TextSizes {
    /** The size of one line of default text ("H" ten times) in style: width in the high, height in the low 32 bits. */
    @JvmStatic
    fun computeSizeForDefaultText(style: TextStyleSpec, density: Float, fontFamilyResolver: Any?): Long {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        val size = TextUnits.value(style.fontSize)
        paint.textSize = (if (TextUnits.isSp(style.fontSize) && size > 0f) size else 14f) * density
        val width = Math.ceil(paint.measureText("HHHHHHHHHH").toDouble()).toLong()
        val height = Math.ceil(paint.fontSpacing.toDouble()).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}

/** Brings a rectangle of view on screen (the view's parents scroll to it). */
class BringIntoViewRequester(@JvmField val view: View) {
    fun bringIntoView(bounds: FloatRect, continuation: Continuation): Any? {
        view.requestRectangleOnScreen(
            Rect(bounds.left.toInt(), bounds.top.toInt(), Math.ceil(bounds.right.toDouble()).toInt(), Math.ceil(bounds.bottom.toDouble()).toInt())
        )
        return UnitValue.INSTANCE
    }
}
