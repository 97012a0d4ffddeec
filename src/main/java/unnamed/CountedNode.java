/*
 * Node operation that reads int argument 0 as a count and calls the applier's up that many times;
 * a count of zero or less makes no calls.
 */
package unnamed;

public final class CountedNode extends NodeOperation {
    public static final CountedNode DEFAULT_COUNTED_NODE = new CountedNode(1, 0, 2);

    @Override
    public final void execute(OperationArgs args, TreeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        int count = args.getInt(0);
        for (int index = 0; index < count; index++) {
            applier.up();
        }
    }

    public CountedNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
