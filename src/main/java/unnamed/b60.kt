package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * A channel (Channel) as the decompiled bodies use it, backed by kotlinx.coroutines' own: k receives
 * with their continuation, resumed on its own dispatcher; offer sends without suspending.
 */
class b60(val channel: Channel<Any?>) {
    /** receive(): the next element, or COROUTINE_SUSPENDED until one is sent. */
    fun k(continuation: mg0): Any? {
        val receive: suspend () -> Any? = { channel.receive() }
        return receive.startCoroutineUninterceptedOrReturn(CoroutineBuilders.ResumeOnCaller(continuation))
    }

    /** trySend: false when the buffer is full or the channel closed. */
    fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}
