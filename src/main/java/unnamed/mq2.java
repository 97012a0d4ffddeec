package unnamed;

/** A press interaction (PressInteraction): the press itself (kq2), its release (lq2) or its cancel (DelegatingSource). */
public interface mq2 {
}
