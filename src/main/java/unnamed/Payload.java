package unnamed;

/** A message payload type, used as a key by the encoder registries (Payload.class) and as a lambda argument. */
public interface Payload {
}
