package unnamed;

/** The event a StateObserver2 receives; nothing is read from it. */
public interface pu1 {
}
