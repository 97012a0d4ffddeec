package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A pointer's velocity from its recent positions (VelocityTracker): the least-squares slope of x
 * and of y over the samples of the last 100 ms, in px per second. Positions and velocities are
 * packed as FloatBits (x high, y low).
 */
class PositionTracker(val kind: Byte) {
    private val times = ArrayList<Long>()
    private val positions = ArrayList<Long>()

    fun addPosition(uptimeMillis: Long, position: Long) {
        times.add(uptimeMillis)
        positions.add(position)
        // Only the newest 20 samples count.
        if (times.size > 20) {
            times.removeAt(0)
            positions.removeAt(0)
        }
    }

    /** The velocity, each part held within ±maximum (FloatBits of the two limits). */
    fun calculateVelocity(maximum: Long): Long {
        val vx = slope { FloatBits.x(it) }
        val vy = slope { FloatBits.y(it) }
        val mx = abs(FloatBits.x(maximum))
        val my = abs(FloatBits.y(maximum))
        return FloatBits.of(max(-mx, min(mx, vx)), max(-my, min(my, vy)))
    }

    private fun slope(part: (Long) -> Float): Float {
        if (times.isEmpty()) return 0f
        val newest = times[times.size - 1]
        var n = 0
        var st = 0.0
        var sp = 0.0
        var stt = 0.0
        var stp = 0.0
        for (i in times.indices) {
            if (newest - times[i] > 100) continue
            // Seconds before the newest sample.
            val t = (times[i] - newest) / 1000.0
            val p = part(positions[i]).toDouble()
            n++
            st += t
            sp += p
            stt += t * t
            stp += t * p
        }
        val d = n * stt - st * st
        if (n < 2 || d == 0.0) return 0f
        return ((n * stp - st * sp) / d).toFloat()
    }
}
