package unnamed;

/** A node of LinkedNodeList (androidx SafeIterableMap's Entry): the links to its neighbours. */
public final class LinkedNode {
    public LinkedNode next;
    public LinkedNode previous;
}
