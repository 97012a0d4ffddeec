package unnamed;

/** A codec handed out by the builtin factories (nullable, lists, primitives). */
public interface CodecFactory extends Codec2 {
}
