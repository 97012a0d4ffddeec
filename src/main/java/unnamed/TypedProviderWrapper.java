/*
 * Asks its source for a new item on every create call and wraps it as FirstProvider when kind is
 * 0, or as SecondProvider for any other kind.
 */
package unnamed;

public final class TypedProviderWrapper implements Factory {
    public final byte kind;
    public final Factory source;

    public TypedProviderWrapper(Factory provider, byte discriminator) {
        kind = discriminator;
        source = provider;
    }

    @Override
    public final Object create() {
        byte localKind = kind;
        Factory localProvider = source;
        switch (localKind) {
            case 0: {
                Object instance = localProvider.create();
                return new FirstProvider((Item) instance);
            }
            default: {
                // The source's result is cast to Item, so any other type throws
                // ClassCastException.
                Object instance = localProvider.create();
                return new SecondProvider((Item) instance);
            }
        }
    }
}
