package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An Android View inside the composition (AndroidView's holder): a child view group of the host
 * view holding the one view. While remembered it is attached to the host; the UI node it is the
 * measure policy of measures the view to the node's constraints, lays it out where the node is
 * placed (in the host's space), and draws it in the node's drawing order, so composed content
 * drawn after it stays on top. The host's own child drawing skips it.
 */
public final class AndroidViewHolder extends ViewGroup implements LayoutMeasurePolicy, DrawNode, RememberObserver {
    public final View view;
    private final ViewGroup host;
    /** The UI node this holder measures; set when the node is made. */
    UiNode node;
    /** Set through the AndroidView node setters (ComposeLambdaDispatcher kinds 1 to 6). */
    private Function1 releaseBlock;
    public Density density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;

    public AndroidViewHolder(Context context, View view, ViewGroup host) {
        super(context);
        this.view = view;
        this.host = host;
        setClipChildren(false);
        addView(view);
    }

    // ---- in the composition ----

    @Override
    public void onRemembered() {
        if (host != null && getParent() == null) {
            host.addView(this);
        }
    }

    /** The update block runs on the view now (and again each time it is set). */
    public void setUpdateBlock(Function1 block) {
        block.invoke(view);
    }

    /** The release block runs on the view when the holder leaves the composition. */
    public void setReleaseBlock(Function1 block) {
        releaseBlock = block;
    }

    public void setModifier(ModifierChain modifier) {
        if (node != null) {
            node.setModifier(modifier);
        }
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        this.savedStateRegistryOwner = owner;
    }

    @Override
    public void onForgotten() {
        if (releaseBlock != null) {
            releaseBlock.invoke(view);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // ---- measure policy of the node ----

    private static int spec(int min, int max) {
        if (min == max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
        }
        if (max == Constraints.INFINITY) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
        int minWidth = Constraints.getMinWidth(constraints);
        int minHeight = Constraints.getMinHeight(constraints);
        // MATCH_PARENT (or a fixed size in the layout params) fills the bounded constraints.
        LayoutParams params = view.getLayoutParams();
        int maxWidth = Constraints.getMaxWidth(constraints);
        int maxHeight = Constraints.getMaxHeight(constraints);
        int widthSpec = params != null && params.width == LayoutParams.MATCH_PARENT && maxWidth != Constraints.INFINITY
                ? MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY) : spec(minWidth, maxWidth);
        int heightSpec = params != null && params.height == LayoutParams.MATCH_PARENT && maxHeight != Constraints.INFINITY
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY) : spec(minHeight, maxHeight);
        measure(widthSpec, heightSpec);
        int width = Constraints.constrainWidth(constraints, getMeasuredWidth());
        int height = Constraints.constrainHeight(constraints, getMeasuredHeight());
        return scope.layout(width, height, null, (Function1<Object, Object>) placement -> {
            layoutInHost(width, height);
            return Unit.INSTANCE;
        });
    }

    /** Lays the holder out at the node's innermost box, in the host's space. */
    private void layoutInHost(int width, int height) {
        int x = 0;
        int y = 0;
        if (node != null) {
            for (UiNode.Coordinator c = node.outer; c != null; c = c.wrapped) {
                x += c.x;
                y += c.y;
            }
            for (UiNode p = node.parent; p != null; p = p.parent) {
                for (UiNode.Coordinator c = p.outer; c != null; c = c.wrapped) {
                    x += c.x;
                    y += c.y;
                }
            }
        }
        if (getMeasuredWidth() != width || getMeasuredHeight() != height) {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        layout(x, y, x + width, y + height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }

    // ---- drawing ----

    /** Drawn by the node, on the canvas moved to the node's box. */
    @Override
    public void draw(DrawEnv scope) {
        Canvas canvas = scope.canvas;
        canvas.save();
        canvas.clipRect(0, 0, scope.width, scope.height);
        view.draw(canvas);
        canvas.restore();
        scope.drawContent();
    }

    /** The host's child drawing: nothing, the node draws the view. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
    }
}
