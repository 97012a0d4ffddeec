/*
 * Holds the arguments of one ButtonIconUi.render call so the call can be repeated as a
 * two-argument function. invoke takes the caller's hb1 as its first argument, re-renders with the
 * stored values and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ButtonIconLambda extends ComposeBase implements Function2 {
    public final ButtonModel scope;
    public final ModifierChain theme;
    public final ButtonStyle style;
    public final Function1 onEvent;
    public final xb0 content;

    /**
     * invoke passes a copy with bit 0 set through ChangedFlags.update; the stored value itself is
     * never changed.
     */
    public final int flags;

    public ButtonIconLambda(ButtonModel page, ModifierChain playerWebView, ButtonStyle lifecycle, Function1 eventListeners, xb0 content, int buttonIcon) {
        super(2);
        this.scope = page;
        this.theme = playerWebView;
        this.style = lifecycle;
        this.onEvent = eventListeners;
        this.content = content;
        this.flags = buttonIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        hb1 restartableFunction = (hb1) obj;
        ((Number) obj2).intValue();

        ButtonIconUi.render(this.scope, this.theme, this.style, this.onEvent, this.content, restartableFunction, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
