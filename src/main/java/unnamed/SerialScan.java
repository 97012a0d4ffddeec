package unnamed;

/**
 * What settled a find's printing after the scanner (serialized as
 * dev.jalrovex.app.data.ResolvedBy): the user, a price tie, the printed collector number or the
 * set symbol.
 */
public enum SerialScan implements CandidateList {
    USER,
    PRICE,
    COLLECTOR,
    SYMBOL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Codec2 serializer;

        public synchronized Codec2 serializer() {
            if (this.serializer == null) {
                this.serializer = EnumCodecs.named("dev.jalrovex.app.data.ResolvedBy", SerialScan.values(), new String[]{"user", "price", "collector", "symbol"});
            }
            return this.serializer;
        }
    }
}
