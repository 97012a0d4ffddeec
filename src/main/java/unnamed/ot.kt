package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/** The screens' default animation spec under its minified holder: tween() (300 ms, fast-out-slow-in). */
object ot {
    @JvmStatic
    fun a(): FiniteAnimationSpec<Float> = tween()

    /** The same default spec for any animated type (sizes as well as alphas). */
    @JvmStatic
    fun <T> b(): FiniteAnimationSpec<T> = tween()
}
