/*
 * Message type with ten private fields and one shared default instance, which is created and
 * registered with LiteMessage when the class loads. dynamicMethod answers requests by operation
 * code: a byte flag, a schema description, a fresh instance, a builder seeded from the default, or
 * the default itself.
 */
package unnamed;

public final class CardQuery extends LiteMessage {
    private static final CardQuery DEFAULT_INSTANCE;
    private int limit;
    private String name;
    private QueryCursor cursor;
    private String setCode;
    private QuerySort sort;
    private QueryFilter filter;
    private QueryOptions options;
    private String query;
    private int page;
    private int settings;

    static {
        CardQuery cardQuery = new CardQuery();
        DEFAULT_INSTANCE = cardQuery;
        LiteMessage.registerDefaultInstance(CardQuery.class, cardQuery);
    }

    public CardQuery() {
        String empty = "";
        this.name = empty;
        this.setCode = empty;
        // A new query starts on page 1 with a limit of -1; its three strings start empty rather
        // than null.
        this.page = 1;
        this.limit = -1;
        this.query = empty;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage other) {
        Object info[];
        // Codes 1 to 6 map to cases 0 to 5; code 2 and any code outside that range return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema array is handed to MessageInfo as it stands, with
                // QueryVerifiers.ENUM_VERIFIER in its fifth slot.
                info = new Object[]{"", "", "", "", QueryVerifiers.ENUM_VERIFIER, "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new CardQuery();
            case 4:
                return new CardQueryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
        }
        return null;
    }
}
