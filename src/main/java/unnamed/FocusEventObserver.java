package unnamed;

/** Hears a node's focus events (Compose's FocusEventModifierNode): each new focus state, as ObservedValueNode takes it. */
public interface FocusEventObserver {
    void setValue(Value value);
}
