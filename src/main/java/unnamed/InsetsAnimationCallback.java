/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsDelegate. Each platform animation is
 * paired with an AnimationHolder in wrappers, created lazily by whichever callback sees it first
 * and dropped in onEnd. onProgress refills one reused list of holders, copying each animation's
 * fraction, and hands the delegate a read-only view of it. onStart wraps the platform bounds for
 * the delegate and turns its answer back into platform Bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsDelegate delegate;
    public final HashMap wrappers;
    public ArrayList animationList;
    public List animationsView;

    public InsetsAnimationCallback(InsetsDelegate delegate) {
        // The platform dispatch mode is taken from the delegate.
        super(delegate.dispatchMode);
        this.delegate = delegate;
        this.wrappers = new HashMap();
    }

    /**
     * Holders are keyed by the animation instance, so every callback for the same animation
     * reaches the same holder and its state.
     */
    public final AnimationHolder getOrCreate(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap<WindowInsetsAnimation, AnimationHolder> map = this.wrappers;
        AnimationHolder animationHolder = map.get(windowInsetsAnimation);
        if (animationHolder == null) {
            animationHolder = new AnimationHolder();
            new WindowInsetsAnimation(0, null, 0L);
            animationHolder.state = new AnimationState(windowInsetsAnimation, (byte) 13);
            map.put(windowInsetsAnimation, animationHolder);
        }
        return animationHolder;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        this.delegate.onEnd(getOrCreate(animation));
        // The holder is removed only after delegate.onEnd has received it. Without the removal,
        // finished animations would stay in the map.
        this.wrappers.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.delegate.onPrepare(getOrCreate(animation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        // The list is allocated on the first progress call and cleared on later ones.
        // animationsView wraps that same list, so the delegate sees its contents replaced on the
        // next call.
        ArrayList arrayList = this.animationList;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(runningAnimations.size());
            this.animationList = arrayList2;
            this.animationsView = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        int size = runningAnimations.size();
        // The loop walks runningAnimations from last to first, so [a, b, c] yields holders in the
        // order c, b, a.
        while (true) {
            size--;
            if (size < 0) {
                return this.delegate.onProgress(InsetsHolder.of(null, insets), this.animationsView).getWindowInsets();
            }
            Object obj = runningAnimations.get(size);
            AnimationHolder orCreate = getOrCreate((WindowInsetsAnimation) obj);
            float fraction = ((WindowInsetsAnimation) obj).getFraction();
            ((WindowInsetsAnimation) ((AnimationState) orCreate.state).animation).setFraction(fraction);
            this.animationList.add(orCreate);
        }
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationHolder orCreate = getOrCreate(animation);
        BoundsPair boundsPair = new BoundsPair(bounds);
        BoundsPair instance = this.delegate.onStart(orCreate, boundsPair);
        // The delegate's lower and upper values are converted back to platform insets.
        return new WindowInsetsAnimation.Bounds(((Rect2) instance.lower).toInsets(), ((Rect2) instance.upper).toInsets());
    }
}
