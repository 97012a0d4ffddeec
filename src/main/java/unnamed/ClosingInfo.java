/*
 * Records why and when a camera was closed, with an optional error code and exception. The
 * timestamp is taken when the object is built, so two instances with the same reason and error are
 * still unequal unless they were built at the same nanosecond.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
  public final CloseReason reason;
  public final long closingTimestamp;
  public final CameraError errorCode;
  public final Throwable exception;

  public ClosingInfo(CloseReason reason, CameraError code, Exception error, int mask) {
    // elapsedRealtimeNanos is monotonic, so closing times stay ordered even if the wall clock
    // changes.
    long closingTimestamp = SystemClock.elapsedRealtimeNanos();
    // Bit 4 of mask drops the given code and bit 8 drops the given error; for example, mask 12
    // stores both as null and mask 0 keeps both.
    CameraError errorCode = (mask & 4) != 0 ? null : code;
    Exception exception = (mask & 8) != 0 ? null : error;

    this.reason = reason;
    this.closingTimestamp = closingTimestamp;
    this.errorCode = errorCode;
    this.exception = exception;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClosingInfo)) return false;
    ClosingInfo w = (ClosingInfo) other;

    return reason == w.reason
      && closingTimestamp == w.closingTimestamp
      && Objects2.areEqual(errorCode, w.errorCode)
      && Objects2.areEqual(exception, w.exception);
  }

  @Override public final int hashCode() {
    // reason must be non-null here, although equals only compares it by identity.
    int h = reason.hashCode();
    h *= 31;
    h = Bits2.combineLong(closingTimestamp, h, 31);
    CameraError errorCode = this.errorCode;
    h = (h + (errorCode == null ? 0 : Integer.hashCode(errorCode.code))) * 31;
    Throwable exception = this.exception;
    h = h + (exception != null ? exception.hashCode() : 0);
    return h;
  }

  @Override public final String toString() {
    return "ClosingInfo(reason=" + reason + ", closingTimestamp="
      + Timestamps.format(closingTimestamp) + ", errorCode=" + errorCode
      + ", exception=" + exception + ")";
  }
}
