/*
 * Turns a Renderer3 node into a Density3 unit-conversion scope that also serves as the
 * Continuation finishing an outer coroutine. Most conversions pass straight to the node, but toPx
 * and toDpFromFloat compute from its density factor. setModeAndAwait suspends and leaves its mode
 * and continuation on the scope, to be resumed from elsewhere. runWithTimeout runs a TimeoutResume
 * job in the node's coroutine scope alongside the block. When resumed, the scope removes itself
 * from the node's scopes under the node's lock and passes the result to outerContinuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityScope(
    val ownerNode: Renderer3,
    val outerContinuation: CancellableContinuation<Any?>
) : Density3, Continuation<Any?> {

    @JvmField
    val density: Renderer3 = ownerNode

    var mode: DensityMode = DensityMode.Main
    var continuation: Continuation<Any>? = null

    /**
     * Scales by the node's density, so density 2.0 turns 10f into 20f; toDpFromFloat divides
     * instead, turning 20f back into 10f.
     */
    override fun toPx(f: Float): Float {
        return density.getDensity() * f
    }

    override fun toDpFromPx(i: Int): Float {
        return density.toDpFromPx(i)
    }

    override fun toDpFromFloat(f: Float): Float {
        return f / density.getDensity()
    }

    override fun toPxFromSp(l: Long): Float {
        return density.toPxFromSp(l)
    }

    override fun roundToPx(f: Float): Int {
        return density.roundToPx(f)
    }

    override fun getDensity(): Float {
        return density.getDensity()
    }

    override fun toPxSize(l: Long): Long {
        return density.toPxSize(l)
    }

    override fun toPxFromSpSize(l: Long): Float {
        return density.toPxFromSpSize(l)
    }

    override fun getFontScale(): Float {
        return density.getFontScale()
    }

    override fun toSpFromDp(f: Float): Long {
        return density.toSpFromDp(f)
    }

    override fun toSp(f: Float): Long {
        return density.toSp(f)
    }

    override fun toDpSize(l: Long): Long {
        return density.toDpSize(l)
    }

    /**
     * The mode and the cancellable continuation are stored before suspending, and the call returns
     * whatever value that stored continuation is later resumed with.
     */
    suspend fun setModeAndAwait(mode: DensityMode): Any? {
        return suspendCancellableCoroutine { c ->
            this.mode = mode
            continuation = c
        }
    }

    // Half of the amount by which the touch target exceeds the node's size on each axis, packed as two floats.
    fun computeCenterOffset(): Long {
        val node = this.ownerNode
        val targetSize = node.toPxSize(NodeLookup.getNode(node).viewConfiguration.touchTargetSize())

        val bounds = node.boundsSize
        // targetSize holds raw float bits in each half while boundsSize holds integers, so the two
        // are decoded differently: target width 48f against bounds width 40 gives (48 - 40) / 2 =
        // 4, and bounds width 60 gives max(0, -12) / 2 = 0.
        val horizontal = maxOf(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2.0f
        val vertical = maxOf(0.0f, Float.fromBits((targetSize and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2.0f
        // Horizontal goes in the high 32 bits and vertical in the low; the mask keeps the low
        // word's sign bit from spreading into the high word.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getNodeState(): ViewConfigProvider {
        return NodeLookup.getNode(this.ownerNode).viewConfiguration
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun runWithTimeout(timeout: Long, block: suspend DensityScope.() -> Any?): Any? {
        if (timeout <= 0L) {
            continuation?.resumeWith(Result.failure(TimeoutCancellation(timeout)))
        }

        val scope = ownerNode.getCoroutineScope()

        val timeoutBlock = TimeoutResume(timeout, this, null)

        // The finally block cancels this job whether the block returns or throws.
        val job = CoroutineBuilders.launch(scope, null, null, timeoutBlock, 3)
        try {
            return block()
        } finally {
            job.cancel(CancellationMarker.instance)
        }
    }

    /**
     * Only TimeoutCancellation becomes null; any other exception from the block propagates.
     */
    suspend fun runWithTimeoutOrNull(timeout: Long, block: suspend DensityScope.() -> Any?): Any? {
        try {
            return runWithTimeout(timeout, block)
        } catch (e: TimeoutCancellation) {
            return null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        val node = this.ownerNode
        val lock = node.lock
        // Only the removal is guarded; outerContinuation is resumed after the lock is released.
        synchronized(lock) {
            node.scopes.remove(this)
        }
        this.outerContinuation.resumeWith(result)
    }
}
