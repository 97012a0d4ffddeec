/*
 * Encodes and decodes double arrays. Decoding goes through a growable DoubleBuilder: toBuilder
 * seeds one from an array and readElement appends each decoded value. write encodes the first i
 * values element by element against the shared descriptor.
 */
package unnamed;

public final class DoubleArrayCodec extends Codec {
    public static final DoubleArrayCodec INSTANCE = new DoubleArrayCodec(DoubleCodec.INSTANCE);

    @Override
    public final int size(Object obj) {
        return ((double[]) obj).length;
    }

    @Override
    public final void readElement(cd0 decoder, int i, Object obj) {
        DoubleBuilder builder = (DoubleBuilder) obj;
        // getClass serves only as a null check.
        builder.getClass();
        double value = decoder.decodeDoubleElement(this.descriptor, i);
        // Capacity is ensured before writing at builder.size, so the store below stays in bounds.
        ArrayBuilder.ensureCapacity(builder);
        double[] values = builder.values;
        int index = builder.size;
        // Size is bumped first, and the old size is the slot written; appending to a builder of
        // size 3 fills index 3.
        builder.size = index + 1;
        values[index] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] values = (double[]) obj;
        values.getClass();
        DoubleBuilder builder = new DoubleBuilder();
        // The builder starts over the given array with size set to its full length, so decoded
        // values append after the existing ones.
        builder.values = values;
        builder.size = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // Used when there are zero elements.
        return new double[0];
    }

    @Override
    public final void write(ml3 encoder, Object obj, int i) {
        double[] values = (double[]) obj;
        encoder.getClass();
        values.getClass();
        // i is the count to encode and must not exceed values.length.
        for (int index = 0; index < i; index++) {
            double d = values[index];
            encoder.encodeDoubleElement(this.descriptor, index, d);
        }
    }

    public DoubleArrayCodec(Codec2 codec2) {
        super(codec2);
    }
}
