/*
 * Registers its event source when the record attaches, but only if that source's node is not yet
 * attached, and unregisters it on detach.
 */
package unnamed;

public final class AttachedUseCase extends BaseRecord {
    public EventSource useCase;

    @Override
    public final void onAttach() {
        EventSource useCase = this.useCase;
        // An already-attached or null source leaves the field null, so onDetach then skips
        // unregistering.
        EventSource useCase2 = (useCase == null || ((BaseSource) useCase).node.attached) ? null : useCase;
        if (useCase2 != null) {
            register(useCase2);
        }
        this.useCase = useCase2;
    }

    @Override
    public final void onDetach() {
        EventSource useCase = this.useCase;
        if (useCase != null) {
            unregister(useCase);
        }
    }
}
