package unnamed;

/**
 * The finish a find is priced as (serialized as dev.jalrovex.app.data.StoredFinish): AUTO
 * follows the printing (non-foil unless it is printed only in foil), NONFOIL and FOIL are the
 * user's choice.
 */
public enum StoredFinish {
    AUTO(Callback.AUTO),
    NONFOIL(Callback.NONFOIL),
    FOIL(Callback.FOIL);

    /** The same finish as the review pager's finish type (CardListContent). */
    public final Callback finish;

    StoredFinish(Callback finish) {
        this.finish = finish;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Codec2 serializer;

        public synchronized Codec2 serializer() {
            if (this.serializer == null) {
                this.serializer = EnumCodecs.named("dev.jalrovex.app.data.StoredFinish", StoredFinish.values(), new String[]{"auto", "nonfoil", "foil"});
            }
            return this.serializer;
        }
    }
}
