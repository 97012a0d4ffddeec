package unnamed;

/** Where a ForwardingWrapper forwards its events. */
public interface ForwardTarget {
}
