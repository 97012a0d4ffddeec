package unnamed

import androidx.compose.animation.EnterTransition

/** EnterTransition under its minified name: how content appears (see androidx.compose.animation). */
class gy0(@JvmField val transition: EnterTransition) {
    /** Both transitions at once (EnterTransition.plus). */
    fun a(other: gy0): gy0 = gy0(transition + other.transition)
}
