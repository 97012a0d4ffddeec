package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Reads the signals of a channel (its ChannelIterator): b waits for the next signal, answering
 * false once the channel is closed; c takes the signal b found.
 */
class ur(provider: `as`) {
  val iterator: ChannelIterator<Unit> = provider.channel.iterator()

  /** hasNext with the decompiled bodies' continuation: true, false, or COROUTINE_SUSPENDED. */
  fun b(continuation: mg0): Any? =
    iterator::hasNext.startCoroutineUninterceptedOrReturn(ContinuationBridge(continuation) as Continuation<Boolean>)

  fun c(): Unit = iterator.next()
}
