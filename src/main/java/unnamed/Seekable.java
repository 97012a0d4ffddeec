/*
 * Event source that can also be moved to a given long position.
 */
package unnamed;

public interface Seekable extends EventSource {
  void seekTo(long pos);
}
