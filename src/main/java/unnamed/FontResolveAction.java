/*
 * No-argument action that reads the value of the node's font resolution state and returns the unit
 * instance. If that state is null, it throws the error built by RuntimeHelpers.illegalState.
 */
package unnamed;

public final class FontResolveAction implements NoArgFunction {
    public final byte tag;
    public final TextLayoutNode node;

    public FontResolveAction(TextLayoutNode node, byte tag) {
        this.tag = tag;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        TextLayoutNode node = this.node;
        // Tag 0 and every other tag take the same steps, so the tag does not change the result.
        switch (tag) {
            case 0:
                {
                    ObservedState state = node.fontResolutionState;
                    if (state == null) {
                        throw RuntimeHelpers.illegalState("Font resolution state is not set.");
                    }
                    // The value is read and then discarded; the caller receives only unit.
                    state.getValue();
                    return unit;
                }
            default:
                {
                    ObservedState state = node.fontResolutionState;
                    if (state == null) {
                        throw RuntimeHelpers.illegalState("Font resolution state is not set.");
                    }
                    state.getValue();
                    return unit;
                }
        }
    }
}
