/*
 * Base node of a concurrent doubly linked list whose next and prev links are volatile fields,
 * accessed through Unsafe at fixed field offsets. removeFromList unlinks a node whose subclass
 * reports isRemoved. It joins the nearest live predecessor to the nearest live successor with
 * compare-and-swap, and retries whenever a neighbour is removed in the meantime.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ListNode {
   public static final int UNDECIDED;
   public static final long NEXT_OFFSET;
   public static final long PREV_OFFSET;
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   static {
      try {
         UNDECIDED = 0;
         Unsafe unsafe = ii.a;
         NEXT_OFFSET = unsafe.objectFieldOffset(ListNode.class.getDeclaredField("_next$volatile"));
         PREV_OFFSET = unsafe.objectFieldOffset(ListNode.class.getDeclaredField("_prev$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public ListNode(ListNode head) {
      this._prev$volatile = head;
   }

   public final void clearPrev() {
      ii.a.putObjectVolatile(this, PREV_OFFSET, null);
   }

   public final ListNode getNext() {
      Object next = ii.a.getObjectVolatile(this, NEXT_OFFSET);
      // A next link holding the CLOSED sentinel reads as null, so a closed node looks like the end
      // of the list.
      if (next == Sentinels.CLOSED) {
         return null;
      }
      return (ListNode) next;
   }

   public final void removeFromList() {
      // A node with no next link, either the tail or a closed node, is left in place.
      if (this.getNext() == null) {
         return;
      }

      retry:
      while (true) {
         Unsafe unsafe = ii.a;
         long prevOffset = PREV_OFFSET;
         ListNode prev;
         // Walk back to the first predecessor that is not removed
         for (prev = (ListNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (ListNode) ii.a.getObjectVolatile(prev,
               prevOffset)) {}
         ListNode candidate = this.getNext();
         while (true) {
            ListNode next = candidate;
            // Skip forward over removed successors, stopping at the last node
            if (next.isRemoved()) {
               candidate = next.getNext();
               if (candidate != null) {
                  continue;
               }
            }
            while (true) {
               Object oldPrev = ii.a.getObjectVolatile(next, prevOffset);
               // A successor whose prev is already null keeps null, so a cleared prev is never
               // restored.
               ListNode newPrev = oldPrev == null ? null : prev;
               Unsafe casUnsafe;
               // The CAS is retried while next's prev still equals oldPrev; if another thread
               // changed it, the enclosing loop reads it again.
               do {
                  casUnsafe = ii.a;
                  if (casUnsafe.compareAndSwapObject(next, PREV_OFFSET, oldPrev, newPrev)) {
                     if (prev != null) {
                        casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
                     }
                     // If the successor (unless it is the last node) or the chosen predecessor was
                     // removed during the splice, the new links may reach a dead node, so the
                     // whole search restarts.
                     if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                        continue retry;
                     }
                     return;
                  }
               } while (casUnsafe.getObjectVolatile(next, prevOffset) == oldPrev);
            }
         }
      }
   }

   public abstract boolean isRemoved();

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
