package unnamed;

/** Names a future for its toString, as CallbackToFutureAdapter tags do. */
public final class FutureTags {
    private FutureTags() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Future2 named(Future2 future, String tag) {
        FutureChain named = new FutureChain() {
            @Override
            protected String pendingToString() {
                return "tag=[" + tag + "]";
            }
        };
        named.setFuture(future);
        return named;
    }
}
