/*
 * Inserts one new slot holding an operand just after a keyed anchor group, run through the shared
 * INSTANCE. execute reads the key and value from the frame reader and records a Slotted value with
 * the connection's pending set and observer list. It then points the flags' current slot window at
 * the insertion index, inserts one slot, stores the value there and restores the saved window.
 */
package unnamed;

public final class AppendSlotOperation extends FrameHandler {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    @Override
    public final void execute(FrameReader frameReader, HeaderSet ops, FrameFlags flags, Connection result, FrameContext executor) {
        Key key = (Key) frameReader.getObject(0);
        Object operand = frameReader.getObject(1);
        if (operand instanceof Slotted) {
            Slotted slotted = (Slotted) operand;
            ((PendingSet) result.pending).add(slotted);
            ((ObserverList) result.observers).register(slotted);
        }
        if (flags.insertCount != 0) {
            Preconditions.fail("Can only append a slot if not current inserting");
        }
        int currentSlot = flags.currentSlot;
        int currentSlotEnd = flags.currentSlotEnd;
        int anchor = flags.anchorIndex(key);
        int slotIndex = flags.slotIndex(flags.groups, flags.groupIndexToAddress(anchor + 1));
        flags.currentSlot = slotIndex;
        flags.currentSlotEnd = slotIndex;
        flags.insertSlots(1, anchor);
        // the saved slot positions move past the inserted slot
        if (currentSlot >= slotIndex) {
            // Example: a saved currentSlot of 5 with slotIndex 3 becomes 6, with its end bumped
            // too; a saved slot of 2 stays 2.
            currentSlot++;
            currentSlotEnd++;
        }
        flags.slots[slotIndex] = operand;
        flags.currentSlot = currentSlot;
        flags.currentSlotEnd = currentSlotEnd;
    }

    public AppendSlotOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
