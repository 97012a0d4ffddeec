package unnamed;

/** A linked list that can be changed while iterated (androidx SafeIterableMap): head is its first node. */
public final class LinkedNodeList {
    public LinkedNode head;
}
