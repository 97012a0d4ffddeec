package unnamed;

/** A callback with no argument and no result (a click handler, a deferred step). */
public interface Action {
    void run();
}
