package unnamed;

/** A layout slot whose modifier chain is set from outside; each change counts as a restyle. */
public class EdgeSlot {
    public Node style = Node.EMPTY;
    public int restyles;

    public void applyStyle(Node node) {
        if (node != style) {
            style = node;
            restyles++;
        }
    }
}
