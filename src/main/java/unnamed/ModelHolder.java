package unnamed;

/** Parent data a StateFactory fills in: the wrapper of its store. */
public final class ModelHolder {
    public StateWrapper wrapper;
}
