package unnamed;

/** The Printing serializer under the name Printing and SessionFindSerializer use. */
public final class NullableStringSerializer extends PrintingSerializer {
    public static final NullableStringSerializer INSTANCE = new NullableStringSerializer();

    private NullableStringSerializer() {
    }
}
