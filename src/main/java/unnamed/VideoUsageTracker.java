/*
 * Usage callback that keeps a video usage counter and ignores incoming events; reset zeroes the
 * counter and may log a debug message.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageTracker implements UsageCallback {
   public final IntHolder videoUsage;

   public VideoUsageTracker() {
      this.videoUsage = ValueBoxes.newIntHolder(0);
   }

   public final void onEvent(UsageEvent info) {
   }

   public final void reset() {
      this.videoUsage.value = 0;
      // Level 3 is Android's debug level, so the message is written only when debug logging is
      // enabled for the CXCP tag.
      if (Log2.isLoggable(3, "CXCP")) {
         Log.d("CXCP", "reset: videoUsage = 0");
      }

   }
}
