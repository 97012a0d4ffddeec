package unnamed;

public final class ButtonIconLambda extends ComposeBase implements fa1 {
    public final ButtonModel scope;
    public final ModifierChain theme;
    public final ButtonStyle style;
    public final r91 onEvent;
    public final xb0 content;

    public final int flags;

    public ButtonIconLambda(ButtonModel page, ModifierChain playerWebView, ButtonStyle lifecycle, r91 eventListeners, xb0 content, int buttonIcon) {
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
        return p04.a;
    }
}
