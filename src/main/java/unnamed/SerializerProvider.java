/*
 * Hands out the codec held in wr1.a; each call returns whatever that field holds at the time.
 */
package unnamed;

public final class SerializerProvider {

    public final Codec2 serializer() {
        return wr1.a;
    }
}
