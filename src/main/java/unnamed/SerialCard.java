package unnamed;

/**
 * How a find was named (serialized as dev.jalrovex.app.data.FindVerdict): ACCEPTED by the
 * scanner, AMBIGUOUS (waits in the review queue), or RESOLVED afterwards (by the user, a price
 * tie or printed evidence).
 */
public enum SerialCard implements LookupStatus {
    ACCEPTED,
    AMBIGUOUS,
    RESOLVED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Codec2 serializer;

        public synchronized Codec2 serializer() {
            if (this.serializer == null) {
                this.serializer = EnumCodecs.named("dev.jalrovex.app.data.FindVerdict", SerialCard.values(), new String[]{"ACCEPTED", "AMBIGUOUS", "RESOLVED"});
            }
            return this.serializer;
        }
    }
}
