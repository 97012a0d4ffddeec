/*
 * Contract for tracking frame ids, each added with a target, optionally at a slot.
 */
package unnamed;

public interface FrameQueue {
  boolean add(long frameId, Target target);

  boolean addAt(long frameId, Target target, int slot);

  boolean remove(long frameId);

  void clear();

  boolean contains(long frameId);
}
