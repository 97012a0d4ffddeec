/*
 * Captures the arguments of a CardLayout.layout call (enabled flag, modifier chain, style,
 * content, trailing text and a composable lambda) and repeats that call whenever invoked with a
 * composer and a Number. The arity of 2 given to the base class matches those two arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends ComposeBase implements Function2 {
    public final boolean enabled;
    public final ModifierChain modifier;
    public final ComposableLambda signal;
    public final CardStyle style;
    public final CardContent body;
    public final String trailing;

    public ComposeContentLambda(boolean z, ModifierChain modifierChain, CardStyle cardStyle, CardContent cardContent, String str, ComposableLambda composableLambda, int i) {
        super(2);
        this.enabled = z;
        this.modifier = modifierChain;
        this.style = cardStyle;
        this.body = cardContent;
        this.trailing = str;
        this.signal = composableLambda;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed value 1572871 goes through updateChangedFlags on every call; no stored flag
        // value is used.
        CardLayout.layout(this.enabled, this.modifier, this.style, this.body, this.trailing, this.signal, composer, ChangedFlags.updateChangedFlags(1572871));
        return Unit.instance;
    }
}
