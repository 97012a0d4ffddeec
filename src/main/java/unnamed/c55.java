package unnamed;

import java.util.Map;

/** Modifier.focusRequester under its minified holder: the box reports whether requester holds the focus ("focused"). */
public final class c55 {
    private c55() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierChain b(UiModifier modifier, d61 requester) {
        return ra3.a(modifier, false, properties -> {
            ((Map<String, Object>) properties).put("focused", requester.hasFocus());
            return kotlin.Unit.INSTANCE;
        });
    }
}
