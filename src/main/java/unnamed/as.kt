package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A channel of change signals (Channel<Unit>(CONFLATED)): the content observer n84 sends one on
 * each change, ur reads them; signals not yet read merge into one.
 */
class `as` {
  val channel: Channel<Unit> = Channel(Channel.CONFLATED)
}
