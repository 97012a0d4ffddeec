package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** AndroidView: a View made once by its factory, shown as a UI node of the composition. */
public final class LayoutHost {
    private LayoutHost() {
    }

    /**
     * factory makes the view from the host's Context (once per place); modifier sizes and places
     * it; update, when given, runs on the view after every composition of this place.
     */
    public static void layout(Function1 factory, ModifierChain modifier, Function1 update, Composer composer, int changed) {
        composer.startReplaceGroup(-1783766393);
        Context context = (Context) composer.consume(HostLocals.CONTEXT);
        View hostView = (View) composer.consume(HostLocals.VIEW);
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            View view = (View) factory.invoke(context);
            held = new AndroidViewHolder(context, view, hostView instanceof ViewGroup ? (ViewGroup) hostView : null);
            composer.updateRememberedValue(held);
        }
        AndroidViewHolder holder = (AndroidViewHolder) held;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode((Function0<UiNode>) UiNode::new);
        } else {
            composer.useNode();
        }
        holder.node = composer.currentNode();
        NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, holder);
        NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, Long.hashCode(composer.compoundKeyHash));
        NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, modifier);
        composer.endNode();
        if (update != null) {
            composer.sideEffect(() -> update.invoke(holder.view));
        }
        composer.endReplaceGroup();
    }
}
