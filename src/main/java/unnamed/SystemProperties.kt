package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Small read-only system property helpers and an undispatched run under a thread context.
 */
object SystemProperties {

    /**
     * Returns default when the property is unset or reading it throws SecurityException. A
     * non-numeric value, or one outside min..max, throws IllegalStateException rather than falling
     * back.
     */
    fun readLongProperty(name: String, default: Long, min: Long, max: Long): Long {
        val raw = try {
            System.getProperty(name)
        } catch (_: SecurityException) {
            null
        } ?: return default
        val v = raw.toLongOrNull() ?: throw IllegalStateException("System property '$name' has unrecognized value '$raw'")
        check(v in min..max) { "System property '$name' should be in range $min..$max, but is '$v'" }
        return v
    }

    /**
     * The lower bound is fixed at 1, so zero or negative settings are rejected; the result fits in
     * Int because max does.
     */
    fun readIntProperty(name: String, default: Int, max: Int = Int.MAX_VALUE): Int =
        readLongProperty(name, default.toLong(), 1, max.toLong()).toInt()

    /**
     * Runs [block] with [value] in the caller's frame, with the thread context of [context]
     * applied; the previous thread context is restored once the block completes.
     */
    suspend fun <V, T> runWithThreadContext(
        context: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T,
    ): T {
        val oldValue = enterThreadContext(context, countOrElement)
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
            }
        } finally {
            // Runs whenever this frame returns: after the block completes, throws, or suspends.
            leaveThreadContext(context, oldValue)
        }
    }
}
