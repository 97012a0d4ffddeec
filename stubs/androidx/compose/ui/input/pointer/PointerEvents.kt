// Stands in for androidx.compose.ui.input.pointer's event pieces that the pointer coroutines read:
// the awaiting scope, the pass, a pointer's change and an event's type are the stand-in runtime's
// (StateFlowHolder, PointerPass, PointerChange; see unnamed/PointerGestures.kt), with the change
// tests written over them.
package androidx.compose.ui.input.pointer

import unnamed.FloatBits

typealias AwaitPointerEventScope = unnamed.StateFlowHolder
typealias PointerEventPass = unnamed.PointerPass
typealias PointerInputChange = unnamed.PointerChange

/** What an event did: a pointer went down (Press), up (Release), or only moved (Move). */
@JvmInline
value class PointerEventType private constructor(internal val value: Int) {
    companion object {
        val Unknown = PointerEventType(0)
        val Press = PointerEventType(1)
        val Release = PointerEventType(2)
        val Move = PointerEventType(3)
    }

    override fun toString(): String = when (this) {
        Press -> "Press"
        Release -> "Release"
        Move -> "Move"
        else -> "Unknown"
    }
}

/** The pointer went up in this change, and no one has consumed the change. */
fun PointerInputChange.changedToUp(): Boolean = !consumed && previousPressed && !pressed

/**
 * The change lies outside the box of [size] (packed width << 32 | height, px) grown on each side
 * by [extendedTouchPadding] (packed float width and height, px).
 */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val x = FloatBits.x(position)
    val y = FloatBits.y(position)
    val padX = FloatBits.x(extendedTouchPadding)
    val padY = FloatBits.y(extendedTouchPadding)
    val width = (size shr 32).toInt()
    val height = size.toInt()
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}
