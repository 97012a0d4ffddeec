package unnamed;

/** An incomplete state kept boxed as a job's result (JobSupport's IncompleteStateBox): state what it holds. */
public final class IncompleteStateBox {
    public final Object state;

    public IncompleteStateBox(Object state) {
        this.state = state;
    }
}
