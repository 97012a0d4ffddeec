package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/*
 * Scrolling by drag as ContinuationStep kind 8 does it: drag deltas arrive on a channel, each is
 * sampled by the velocity tracker and scrolled along the scroll axis; deltas already queued are
 * merged into one scroll. Offsets are packed as Compose packs them: x bits high, y bits low.
 */

/** Scrolls by an offset; answers the offset consumed. source: 1 for drag. */
fun interface NestedScrollScope {
    fun scrollBy(offset: Long, source: Int): Long
}

/** One drag step: the move (packed offset), when, and whether the drag ends with it. */
class DragDelta(@JvmField val delta: Long, @JvmField val timeMillis: Long, @JvmField val isLast: Boolean) {
    /** This step followed by next: the moves added, next's time and end. */
    fun merge(next: DragDelta): DragDelta {
        val x = Float.fromBits((delta shr 32).toInt()) + Float.fromBits((next.delta shr 32).toInt())
        val y = Float.fromBits(delta.toInt()) + Float.fromBits(next.delta.toInt())
        return DragDelta(ScrollingLogic.pack(x, y), next.timeMillis, next.isLast)
    }
}

/** One axis of a scroll: vertical or horizontal, reversed or not, right-to-left or not. */
class ScrollingLogic(@JvmField val vertical: Boolean, @JvmField val reverseDirection: Boolean, @JvmField val rtl: Boolean) {
    /** The scroll consumed so far along the axis. */
    @JvmField var consumed = 0.0f

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /** A horizontal delta right to left runs the other way. */
    fun applyOrientation(value: Float): Float = if (!vertical && rtl) -value else value

    /** The offset's component along the axis. */
    fun toFloat(offset: Long): Float = if (vertical) Float.fromBits(offset.toInt()) else Float.fromBits((offset shr 32).toInt())

    /** value as an offset along the axis. */
    fun toOffset(value: Float): Long = if (vertical) pack(0.0f, value) else pack(value, 0.0f)

    fun reportConsumed(value: Float) {
        consumed += value
    }

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
    }
}

/** The positions of one axis over time, the latest 20. */
class AxisVelocityTracker {
    @JvmField val times = LongArray(20)
    @JvmField val values = FloatArray(20)
    @JvmField var count = 0

    fun addDataPoint(timeMillis: Long, value: Float) {
        val index = count % 20
        times[index] = timeMillis
        values[index] = value
        count++
    }
}

class DragVelocityTracker {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}

/** A drag that scrolls: its axis, the channel its deltas arrive on, and their velocity. */
class DragScrollLogic(@JvmField val scrollingLogic: ScrollingLogic) {
    @JvmField val channel = Channel<DragDelta>(Channel.UNLIMITED)
    @JvmField val velocityTracker = DragVelocityTracker()

    companion object {
        /** The next queued delta, or null when none is waiting. */
        @JvmStatic
        fun nextEvent(channel: Channel<DragDelta>): DragDelta? = channel.tryReceive().getOrNull()
    }
}

/** Receives the next element of channel. */
class ChannelReceiveLambda(
    @JvmField val channel: Channel<DragDelta>,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField var resumed = false

    override fun create(value: Any?, completion: Continuation): Continuation =
        ChannelReceiveLambda(channel, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as ChannelReceiveLambda).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        Preconditions.check(result)
        if (resumed) {
            return result
        }
        resumed = true
        val receive: suspend CoroutineScope.() -> Any? = { channel.receive() }
        return CoroutineScopes.coroutineScope(receive, this)
    }
}
