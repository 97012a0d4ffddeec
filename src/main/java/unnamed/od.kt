package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay

/**
 * Animatable(Float) under its minified name: a value that animates toward a target a frame at a
 * time; reading value in composition subscribes the reader. A new animateTo takes over from where
 * the running one stands.
 */
class od(initial: Float) {
    private val cell = StateCell(initial)
    private var runs = 0

    val value: Float
        get() = cell.getValue() as Float

    fun snapTo(target: Float) {
        runs++
        cell.setValue(target)
    }

    /** Moves to target over durationMillis (fast-out-slow-in); ends early when another animation starts. */
    suspend fun animateTo(target: Float, durationMillis: Int = 300) {
        val run = ++runs
        val from = cell.peek() as Float
        val start = SystemClock.uptimeMillis()
        while (run == runs) {
            val t = ((SystemClock.uptimeMillis() - start).toFloat() / durationMillis).coerceIn(0f, 1f)
            val eased = 1f - (1f - t) * (1f - t)
            cell.setValue(from + (target - from) * eased)
            if (t >= 1f) break
            delay(16)
        }
    }
}
