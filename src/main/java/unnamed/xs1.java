package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend) under its minified name,
 * built with Kotlin's default mask: a bit set leaves that action out. The search field gives only
 * onSearch (mask 47).
 */
public final class xs1 {
    public final Function1[] actions = new Function1[6];

    public xs1(int defaults, Function1 action) {
        for (int i = 0; i < actions.length; i++) {
            if ((defaults & (1 << i)) == 0) {
                actions[i] = action;
            }
        }
    }

    /** The action for the keyboard's action key: the search action, else the first one given. */
    public Function1 forKey(String imeAction) {
        if (zs1.IME_SEARCH.equals(imeAction) && actions[4] != null) {
            return actions[4];
        }
        for (Function1 action : actions) {
            if (action != null) {
                return action;
            }
        }
        return null;
    }
}
