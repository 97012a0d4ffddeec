package unnamed

import androidx.compose.animation.ExitTransition

/** ExitTransition under its minified name: how content goes (see androidx.compose.animation). */
class b01(@JvmField val transition: ExitTransition) {
    /** Both transitions at once (ExitTransition.plus). */
    fun a(other: b01): b01 = b01(transition + other.transition)
}
