package unnamed;

/** The fresh state a composition-local default starts from (a new one per request). */
public final class InitialState {
}
