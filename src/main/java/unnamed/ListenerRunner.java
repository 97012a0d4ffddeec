package unnamed;

/** Two values carried together (a resource pair, or a root node and its companion). */
public final class ListenerRunner {
    public final Object first;
    public final Object second;

    public ListenerRunner(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
