package unnamed;

/** What an effect returns to undo itself when it leaves the composition (DisposableEffectResult). */
public interface wq0 {
    /** Undoes the effect (dispose). */
    void a();
}
