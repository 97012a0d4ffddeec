package unnamed;

/** A state flow the screens read as a ValueFlow and the actions set as a StatePort (ModuleHolder.modelRuntime). */
public final class RuntimeSlot extends StateSlot implements ValueFlow, StatePort {
    public RuntimeSlot(Object initial) {
        super(initial);
    }
}
