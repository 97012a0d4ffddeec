// Stands in for androidx.compose.animation.core's tween, TweenSpec and FastOutSlowInEasing: a
// duration, a delay and an easing curve over the play time.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier from (0, 0) to (1, 1) through the control points (a, b) and (c, d). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun curve(t: Float, p1: Float, p2: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        // x(t) rises monotonically for control x in [0, 1]: find t by bisection, then y(t).
        var lo = 0f
        var hi = 1f
        repeat(24) {
            val mid = (lo + hi) / 2f
            if (curve(mid, a, c) < fraction) lo = mid else hi = mid
        }
        return curve((lo + hi) / 2f, b, d)
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

interface FiniteAnimationSpec<T> {
    /** The eased fraction, 0 to 1, at playTimeMillis after the start. */
    fun fractionAt(playTimeMillis: Long): Float

    /** The play time at which the animation is done. */
    val totalMillis: Long
}

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    FiniteAnimationSpec<T> {
    override fun fractionAt(playTimeMillis: Long): Float {
        val t = playTimeMillis - delay
        if (t <= 0L) return 0f
        if (durationMillis <= 0 || t >= durationMillis) return 1f
        return easing.transform(t.toFloat() / durationMillis)
    }

    override val totalMillis: Long
        get() = (delay + durationMillis).toLong()
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
