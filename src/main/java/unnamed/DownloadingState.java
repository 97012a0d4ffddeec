/*
 * Download status that carries the number of bytes received so far. Equality and hash depend on
 * that count alone, combined with a fixed constant that toString also prints as the total.
 */
package unnamed;

public final class DownloadingState extends DownloadStatus {

  public final long bytesReceived;

  public DownloadingState(long bytesReceived) {
    this.bytesReceived = bytesReceived;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof DownloadingState) {
      if (this.bytesReceived == ((DownloadingState) other).bytesReceived) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(921396720) + (Long.hashCode(this.bytesReceived) * 31);
  }

  @Override
  public final String toString() {
    return "Downloading(received=" + this.bytesReceived + ", total=" + 921396720 + ")";
  }
}
