package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** fadeIn / fadeOut under their minified holder; bit 2 of mask leaves the initial/target alpha at 0. */
object by0 {
    @JvmStatic
    fun c(spec: FiniteAnimationSpec<Float>, mask: Int): gy0 = gy0(fadeIn(spec))

    @JvmStatic
    fun d(spec: FiniteAnimationSpec<Float>, mask: Int): b01 = b01(fadeOut(spec))
}
