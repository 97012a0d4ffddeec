package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/** fadeIn / fadeOut / expandVertically / shrinkVertically under their minified holder; bit 2 of mask leaves the initial/target alpha at 0. */
object by0 {
    @JvmStatic
    fun c(spec: FiniteAnimationSpec<Float>, mask: Int): gy0 = gy0(fadeIn(spec))

    @JvmStatic
    fun d(spec: FiniteAnimationSpec<Float>, mask: Int): b01 = b01(fadeOut(spec))

    /** expandVertically(spec): the content grows down to its height. */
    @JvmStatic
    fun b(spec: FiniteAnimationSpec<IntSize>, mask: Int): gy0 = gy0(expandVertically(spec))

    /** shrinkVertically(spec): the content's height shrinks away. */
    @JvmStatic
    fun e(spec: FiniteAnimationSpec<IntSize>, mask: Int): b01 = b01(shrinkVertically(spec))
}
