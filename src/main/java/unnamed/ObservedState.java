package unnamed;

/** A state read in composition (State): its value; every qj3 is one. */
public interface ObservedState {
    Object getValue();
}
