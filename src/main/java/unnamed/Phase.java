package unnamed;

/** Where one run of a pipeline stands. */
public enum Phase {
    INITIAL,
    RUNNING,
    DONE
}
