/*
 * Iterator over a LinkedNodeList that walks next links from the head, and through onNodeRemoved
 * keeps its place when the node it last returned is removed.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeIteratorBase implements Iterator {
    public final LinkedNodeList list;
    /**
     * While true, the next call to next starts again from the list head.
     */
    public boolean first;
    /**
     * The node last returned, or the predecessor of a node that was removed.
     */
    public LinkedNode current;

    public LinkedNodeIterator(LinkedNodeList linkedNodeList) {
        this.list = linkedNodeList;
        this.first = true;
    }

    /**
     * Removing the current node moves current to that node's predecessor, so next() returns the node
     * that followed it. If there is none, iteration restarts at the head.
     */
    @Override // unnamed.NodeIteratorBase
    public final void onNodeRemoved(LinkedNode linkedNode) {
        if (linkedNode == this.current) {
            LinkedNode linkedNode2 = linkedNode.previous;
            this.current = linkedNode2;
            this.first = linkedNode2 == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // In head mode items remain if the list is non-empty; otherwise they remain only if
        // current has a successor.
        if (this.first) {
            if (this.list.head != null) {
                return true;
            }
        } else {
            LinkedNode linkedNode = this.current;
            if (linkedNode != null && linkedNode.next != null) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        LinkedNode linkedNode = null;
        if (this.first) {
            this.first = false;
            LinkedNode linkedNode2 = this.list.head;
            this.current = linkedNode2;
            return linkedNode2;
        }
        LinkedNode linkedNode3 = this.current;
        // next does not throw when exhausted: with no current node it returns null and leaves
        // current null.
        if (linkedNode3 != null) {
            linkedNode = linkedNode3.next;
        }
        this.current = linkedNode;
        return linkedNode;
    }
}
