package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

/** A content observer that sends a signal to [signals] on each change of what it observes. */
class n84(val signals: `as`, handler: Handler?) : ContentObserver(handler) {
  override fun onChange(selfChange: Boolean, uri: Uri?) {
    signals.channel.trySend(Unit)
  }
}
