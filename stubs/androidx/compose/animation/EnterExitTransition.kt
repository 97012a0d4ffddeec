// Stands in for androidx.compose.animation's EnterTransition / ExitTransition and fadeIn, fadeOut,
// expandVertically, shrinkVertically: which of alpha and height animate, each by its own spec.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

class EnterTransition internal constructor(
    internal val fade: FiniteAnimationSpec<Float>?,
    internal val size: FiniteAnimationSpec<IntSize>?,
) {
    /** Both transitions at once; where both animate the same thing, this one's spec wins. */
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition(fade ?: enter.fade, size ?: enter.size)
}

class ExitTransition internal constructor(
    internal val fade: FiniteAnimationSpec<Float>?,
    internal val size: FiniteAnimationSpec<IntSize>?,
) {
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransition(fade ?: exit.fade, size ?: exit.size)
}

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = tween()): EnterTransition = EnterTransition(animationSpec, null)

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = tween()): ExitTransition = ExitTransition(animationSpec, null)

/** Reveals the content from its bottom edge down to its full height. */
fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize> = tween()): EnterTransition = EnterTransition(null, animationSpec)

/** Hides the content by shrinking its height towards its bottom edge. */
fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize> = tween()): ExitTransition = ExitTransition(null, animationSpec)
