package unnamed;

/** A remembered RememberObserver as the slot table holds it (RememberObserverHolder). */
public final class lb1 {
    public final RememberObserver a;

    public lb1(RememberObserver observer) {
        this.a = observer;
    }
}
