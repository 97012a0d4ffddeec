/*
 * Abstract singly linked node holding a long value. Subclasses decide how link attaches another
 * node.
 */
package unnamed;

public abstract class Node2 {

    public long value;


    public Node2 next = null;
    public Node2(long v) {
        this.value = v;
    }

    public Node2 createNode(long v1) {
        return new ValueNode(v1);
    }

    public abstract void link(Node2 ref);
}
