/*
 * Node operation that casts object argument 0 to an Object array and calls the applier's down once
 * for each element, in array order.
 */
package unnamed;

public final class ArrayItemsNode extends NodeOperation {
    public static final ArrayItemsNode DEFAULT_ARRAY_NODE = new ArrayItemsNode(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, TreeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        // A value in slot 0 that is not an Object array fails here with a ClassCastException.
        Object[] nodes = (Object[]) args.getObject(0);
        for (Object node : nodes) {
            applier.down(node);
        }
    }

    public ArrayItemsNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
