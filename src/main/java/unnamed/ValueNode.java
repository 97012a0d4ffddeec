package unnamed;

/** The plain list node Node2.createNode makes: it holds one long and links to the next node. */
public final class ValueNode extends Node2 {
    public ValueNode(long value) {
        super(value);
    }

    @Override
    public void link(Node2 ref) {
        this.next = ref;
    }
}
