package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The view that hosts one composition (ComposeView): it composes its content while attached to a
 * window and disposes it when detached, measures the root node to the view's measure specs,
 * draws the node tree on the view's canvas, and routes touches to the pointer nodes (clickable,
 * pointer input) under them.
 */
public class ComposeHostView extends ViewGroup implements UiNode.Owner {
    private final UiNode root = new UiNode();
    private Function2 content;
    private Object parentContext;
    private UiComposer composer;
    private UiNode.Hit captured;
    private final ArrayList<UiNode.Hit> scrollers = new ArrayList<>();
    /** The constraints of the last measure by the parent, or -1 before the first. */
    private long lastConstraints = -1L;

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        root.owner = this;
        root.setMeasurePolicy(new BoxLayouts.BoxPolicy(Alignments.TOP_START, true));
    }

    /** The composition context the composition is a child of; null for a top-level one. */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Sets the composable to show; composed now when attached, else once attached. */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    public boolean hasComposition() {
        return composer != null;
    }

    /** The root of the node tree, for reading what is on screen. */
    public UiNode getRoot() {
        return root;
    }

    private void compose() {
        if (content == null) {
            return;
        }
        if (composer == null) {
            composer = new UiComposer(root);
            composer.onChanged = this::relayout;
        }
        composer.setContent(content, HostLocals.forView(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    // ---- UiNode.Owner ----

    @Override
    public void onNodeChanged(boolean layout) {
        if (layout) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    public MeasureEnv measureEnv() {
        return HostMeasureEnv.of(getContext());
    }

    // ---- layout and drawing ----

    private static int[] bounds(int spec) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return new int[] {size, size};
            case MeasureSpec.AT_MOST:
                return new int[] {0, size};
            default:
                return new int[] {0, Constraints.INFINITY};
        }
    }

    /**
     * After a recomposition: measures and places the tree again in the box the parent gave last
     * time, asking the parent for a new layout only where the tree's size changed (a node that
     * changed its layout has asked already), as ComposeView does; then draws again.
     */
    private void relayout() {
        if (lastConstraints == -1L) {
            requestLayout();
        } else {
            int width = root.getWidth();
            int height = root.getHeight();
            root.measure(lastConstraints);
            root.place(0, 0);
            if (root.getWidth() != width || root.getHeight() != height) {
                requestLayout();
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (composer != null) {
            composer.recompose();
        }
        int[] w = bounds(widthMeasureSpec);
        int[] h = bounds(heightMeasureSpec);
        lastConstraints = Constraints.of(w[0], w[1], h[0], h[1]);
        root.measure(lastConstraints);
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.place(0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    // ---- touches ----

    /** A hovering mouse shows the icon of the innermost hover icon node under it, else the view's own. */
    @Override
    public PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        List<UiNode.Hit> hits = new ArrayList<>();
        root.hitTest(event.getX(pointerIndex), event.getY(pointerIndex), 0f, 0f, hits);
        for (UiNode.Hit hit : hits) {
            if (hit.node instanceof PointerHoverIconNode) {
                return ((PointerHoverIconNode) hit.node).icon;
            }
        }
        return super.onResolvePointerIcon(event, pointerIndex);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            captured = null;
            scrollers.clear();
            List<UiNode.Hit> hits = new ArrayList<>();
            root.hitTest(x, y, 0f, 0f, hits);
            for (UiNode.Hit hit : hits) {
                if (captured == null && hit.node.onPointerEvent(event, x - hit.left, y - hit.top, hit.width, hit.height)) {
                    captured = hit;
                } else if (captured != null && hit.node instanceof ScrollNode) {
                    // A scroll container around the control under the finger watches for a drag.
                    hit.node.onPointerEvent(event, x - hit.left, y - hit.top, hit.width, hit.height);
                    scrollers.add(hit);
                }
            }
            return captured != null;
        }
        UiNode.Hit hit = captured;
        if (hit == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float density = getResources().getDisplayMetrics().density;
            for (UiNode.Hit scroller : scrollers) {
                ScrollNode node = (ScrollNode) scroller.node;
                if (node.wantsDrag(x - scroller.left, y - scroller.top, density)) {
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    hit.node.onPointerEvent(cancel, x - hit.left, y - hit.top, hit.width, hit.height);
                    cancel.recycle();
                    node.beginDrag(x - scroller.left, y - scroller.top);
                    captured = scroller;
                    scrollers.clear();
                    return true;
                }
            }
        }
        hit.node.onPointerEvent(event, x - hit.left, y - hit.top, hit.width, hit.height);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            captured = null;
        }
        return true;
    }
}
