package unnamed;

/** Printing.Companion: hands out the Printing serializer. */
public final class PrintingCompanion {
    public PrintingCompanion() {
    }

    public Codec2 serializer() {
        return NullableStringSerializer.INSTANCE;
    }
}
