package unnamed;

/** Marker of a handler that events are passed to (ForwardingWrapper forwards them to a target). */
public interface EventHandler {
}
