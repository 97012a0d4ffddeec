/*
 * Holds one node of a UI tree and turns its modifier into a chain of layout boxes (Coordinator),
 * each wrapping the next, the innermost one measuring the children with the node's measure policy.
 * setModifier flattens the modifier into elements, reuses or makes one BaseSource per element,
 * links them, and buildCoordinators hangs the draw, pointer and semantics nodes on the box they
 * belong to. Measuring, intrinsics, drawing, hit testing and semantics all walk that box chain
 * from outer to inner. Changes go through requestRemeasure or requestDraw to the Owner found by
 * climbing the parents; a tree with no owner anywhere above drops them.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node of the UI tree that composition emits: measured by its measure policy through the
 * layout nodes of its modifier, placed by its parent, drawn on an Android canvas with the draw
 * nodes of its modifier, and given the touches that fall in the boxes of its pointer nodes.
 */
public class UiNode implements Measurable, ComposeUiNode {
    /** The view hosting the tree; the root node has it, the others find it through their parent. */
    public interface Owner extends NodeOwner {
        /**
         * True asks for a new measure (requestRemeasure), false only for a redraw (requestDraw).
         */
        void onNodeChanged(boolean layout);

        /**
         * The environment handed to every measure and intrinsic query; env() falls back to a
         * density-1 HostMeasureEnv when no owner is found.
         */
        MeasureEnv measureEnv();
    }

    /**
     * Set by the parent's setChildren and cleared there when this node is dropped from its list.
     */
    public UiNode parent;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public Owner owner;
    public LayoutMeasurePolicy measurePolicy;
    public ModifierChain modifier = EmptyModifier.INSTANCE;
    public LocalMap locals = LocalMap.EMPTY;
    public int keyHash;
    /** The locals set by the node setter (ComposeLambdaDispatcher kind 19), and what it read from them. */
    public CompositionLocalMap compositionLocalMap;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Density density;
    public ViewConfiguration viewConfiguration;
    /**
     * The flattened elements of the last setModifier, index-aligned with nodes, so the next call
     * can match old and new elements by position.
     */
    final ArrayList<x72> elements = new ArrayList<>();
    public final NodeChain nodes = new NodeChain();
    /** The outermost layout box; each wraps the next, the last measures with the policy. */
    Coordinator outer = new Coordinator(this, null);
    /**
     * The box that measures with the policy; it is the same box as outer until a modifier brings a
     * layout node.
     */
    Coordinator inner = outer;

    /** One layout box of the chain: a layout node's (or the policy's) measure, and what sits on it. */
    static final class Coordinator extends Placeable implements Measurable {
        final UiNode node;
        /**
         * Null makes this the innermost box, which measures node.children with the policy instead
         * of a wrapped box.
         */
        final MeasureModifier layout;
        Coordinator wrapped;
        /**
         * The draw, pointer and semantics behaviours that sit on this box, kept in modifier order;
         * drawing and hit testing read them from here.
         */
        final ArrayList<Object> attached = new ArrayList<>();
        MeasureResult result;

        Coordinator(UiNode node, MeasureModifier layout) {
            this.node = node;
            this.layout = layout;
        }

        @Override
        public Placeable measure(long constraints) {
            MeasureEnv env = node.env();
            if (layout != null) {
                // wrapped is set whenever layout is non-null, because buildCoordinators always
                // links a box after each layout box.
                result = layout.measure(env, wrapped, constraints);
            } else {
                result = policy().measure(env, node.children, constraints);
            }
            // The reported size is clamped into the constraints, so the box's own width and height
            // may differ from result.width and result.height.
            width = Constraints.constrainWidth(constraints, result.width);
            height = Constraints.constrainHeight(constraints, result.height);
            return this;
        }

        @Override
        public Object getParentData() {
            return node.getParentData();
        }

        private LayoutMeasurePolicy policy() {
            // A node with no policy set measures as a default box over its children.
            return node.measurePolicy != null ? node.measurePolicy : BoxLayouts.DEFAULT_POLICY;
        }

        /** Asked of this box's layout node with what it wraps, or of the policy with the children. */
        @Override
        public int minIntrinsicWidth(int height) {
            return layout != null ? layout.minIntrinsicWidth(node.env(), wrapped, height) : policy().minIntrinsicWidth(node.env(), node.children, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layout != null ? layout.maxIntrinsicWidth(node.env(), wrapped, height) : policy().maxIntrinsicWidth(node.env(), node.children, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layout != null ? layout.minIntrinsicHeight(node.env(), wrapped, width) : policy().minIntrinsicHeight(node.env(), node.children, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layout != null ? layout.maxIntrinsicHeight(node.env(), wrapped, width) : policy().maxIntrinsicHeight(node.env(), node.children, width);
        }

        @Override
        protected void placeChildren() {
            if (result != null && result.placement != null) {
                // Running the placement is what gives wrapped boxes or children their x and y.
                result.placement.invoke(PlacementScope.INSTANCE);
            }
        }

        /** The line as this box's measure reported it, else from what it wraps or holds, placed. */
        @Override
        public int get(BaselineLine line) {
            // Nothing measured yet, so no line can be known.
            if (result == null) {
                return BaselineLine.UNSPECIFIED;
            }
            Object own = result.alignmentLines == null ? null : result.alignmentLines.get(line);
            if (own instanceof Integer) {
                return (Integer) own;
            }
            // Placement runs first so wrapped.y and each child's outer.y are current before they
            // are added as offsets.
            placeChildren();
            if (layout != null) {
                int v = wrapped.get(line);
                // The line moves by where the wrapped box sits: a line at 20 in a box placed at y
                // 8 reads 28 here.
                return v == BaselineLine.UNSPECIFIED ? v : v + wrapped.y;
            }
            int merged = BaselineLine.UNSPECIFIED;
            for (UiNode child : node.children) {
                int v = child.outer.get(line);
                if (v != BaselineLine.UNSPECIFIED) {
                    v += child.outer.y;
                    // The first child with the line gives it as is; each further one is combined
                    // by the line's own merge rule.
                    merged = merged == BaselineLine.UNSPECIFIED ? v : line.merge(merged, v);
                }
            }
            return merged;
        }
    }

    public Owner findOwner() {
        // The nearest owner up the parent chain wins.
        for (UiNode n = this; n != null; n = n.parent) {
            if (n.owner != null) {
                return n.owner;
            }
        }
        return null;
    }

    MeasureEnv env() {
        Owner o = findOwner();
        return o != null ? o.measureEnv() : new HostMeasureEnv(1f, 1f, null);
    }

    public void requestRemeasure() {
        Owner o = findOwner();
        if (o != null) {
            o.onNodeChanged(true);
        }
    }

    public void requestDraw() {
        Owner o = findOwner();
        if (o != null) {
            o.onNodeChanged(false);
        }
    }

    // ---- tree ----

    void setChildren(List<UiNode> next) {
        // The same children in the same order change nothing and ask for no remeasure.
        if (next.equals(children)) {
            return;
        }
        for (UiNode old : children) {
            // Only children that point at this node and are not coming back lose their parent; a
            // child moved here from elsewhere is relinked below.
            if (old.parent == this && !next.contains(old)) {
                old.parent = null;
            }
        }
        children.clear();
        children.addAll(next);
        for (UiNode child : next) {
            child.parent = this;
        }
        requestRemeasure();
    }

    void detach() {
        // Each attached modifier node is detached once and unlinked from this node, then the same
        // happens down the subtree; the lists themselves are kept.
        for (BaseSource n : nodes) {
            if (n.attached) {
                n.attached = false;
                n.onDetach();
            }
            n.layoutNode = null;
        }
        for (UiNode child : children) {
            child.detach();
        }
    }

    public void setMeasurePolicy(LayoutMeasurePolicy policy) {
        this.measurePolicy = policy;
        requestRemeasure();
    }

    /**
     * Takes a new modifier: an element of the same class at the same place as before updates the
     * node it made (when unequal); any other element makes a new node; nodes left over detach.
     */
    public void setModifier(ModifierChain next) {
        this.modifier = next;
        // The fold runs outer to inner, so index 0 holds the outermost element.
        ArrayList<x72> flat = new ArrayList<>();
        next.fold(new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object acc, Object element) {
                flat.add((x72) element);
                return acc;
            }
        }, null);
        ArrayList<BaseSource> made = new ArrayList<>();
        for (int i = 0; i < flat.size(); i++) {
            x72 element = flat.get(i);
            x72 old = i < elements.size() ? elements.get(i) : null;
            BaseSource oldNode = i < nodes.size() ? nodes.get(i) : null;
            BaseSource node;
            // Reuse needs the same class at the same index; a NodeElement is reused even when
            // unequal and then updated, a plain element only when equal. For example padding 8
            // becoming padding 16 at index 0 updates the old node if it is a NodeElement, else
            // gets a new ElementNode.
            if (old != null && oldNode != null && old.getClass() == element.getClass()
                    && (element instanceof NodeElement || element.equals(old))) {
                node = oldNode;
                if (element instanceof NodeElement && !element.equals(old)) {
                    ((NodeElement) element).update(node);
                }
                // Clearing the slot marks the old node as carried over, so the sweep below
                // detaches only nodes that were not reused.
                nodes.set(i, null);
            } else if (element instanceof NodeElement) {
                node = ((NodeElement) element).create();
            } else {
                node = new ElementNode(element);
            }
            made.add(node);
        }
        // Whatever is left in the old list found no match and is detached here.
        for (BaseSource gone : nodes) {
            if (gone != null && gone.attached) {
                gone.attached = false;
                gone.onDetach();
                gone.layoutNode = null;
            }
        }
        // Elements and nodes are replaced together to keep them index-aligned for the next call.
        elements.clear();
        elements.addAll(flat);
        nodes.clear();
        nodes.addAll(made);
        BaseSource prev = null;
        // Relinks the nodes as a chain: parent is the outer neighbour, child the inner one, and
        // every node points back at this UiNode.
        for (BaseSource n : made) {
            n.parent = prev;
            n.child = null;
            if (prev != null) {
                prev.child = n;
            }
            prev = n;
            n.layoutNode = this;
            // Only new nodes attach; reused ones are already attached and keep their state.
            if (!n.attached) {
                n.attached = true;
                n.onAttach();
                if (n.awaitingInvalidation) {
                    NodeInvalidation.invalidateUpdated(n);
                }
            }
        }
        nodes.head = made.isEmpty() ? null : made.get(0);
        int aggregate = 0;
        // Walks inner to outer so each aggregateChildMask is its own mask ORed with all inner
        // ones: for plain, consumer, plain the aggregates read 0x8000, 0x8000, 0.
        for (int i = made.size() - 1; i >= 0; i--) {
            BaseSource n = made.get(i);
            n.childMask = n instanceof LocalConsumerNode ? 0x8000 : 0;
            aggregate |= n.childMask;
            n.aggregateChildMask = aggregate;
        }
        // The boxes are rebuilt before the remeasure request so the next measure uses the new
        // chain.
        buildCoordinators();
        requestRemeasure();
    }

    /** A measure policy given under its general name; it is a LayoutMeasurePolicy. */
    public void setMeasurePolicy(MeasurePolicy policy) {
        setMeasurePolicy((LayoutMeasurePolicy) policy);
    }

    public UiNode getParent() {
        return parent;
    }

    public void setDensity(Density density) {
        // Compared by identity; handing back the same instance asks for no remeasure.
        if (this.density != density) {
            this.density = density;
            invalidateMeasurements();
        }
    }

    public void setViewConfiguration(ViewConfiguration configuration) {
        // Stored only; nothing is invalidated.
        this.viewConfiguration = configuration;
    }

    public void invalidateMeasurements() {
        requestRemeasure();
    }

    public void invalidateLayer() {
        requestDraw();
    }

    public void invalidateLayers() {
        requestDraw();
    }

    /** A node for an element that is its own node (a plain element, not a NodeElement). */
    static final class ElementNode extends BaseSource {
        final Object element;

        ElementNode(Object element) {
            this.element = element;
        }
    }

    static Object behaviour(BaseSource n) {
        // Plain elements are unwrapped so the instanceof checks see the element's own interfaces.
        return n instanceof ElementNode ? ((ElementNode) n).element : n;
    }

    private void buildCoordinators() {
        // Behaviours seen before the next layout node wait here and are put on that node's box.
        ArrayList<Object> pending = new ArrayList<>();
        Coordinator first = null;
        Coordinator last = null;
        for (BaseSource n : nodes) {
            Object b = behaviour(n);
            if (b instanceof MeasureModifier) {
                Coordinator c = new Coordinator(this, (MeasureModifier) b);
                c.attached.addAll(pending);
                pending.clear();
                if (last == null) {
                    first = c;
                } else {
                    last.wrapped = c;
                }
                last = c;
            }
            if (b instanceof DrawNode || b instanceof PointerNode || b instanceof SemanticsNode) {
                // A layout node that also draws or takes touches does so in its own box (a scroll box clips to what it shows).
                (b instanceof MeasureModifier ? last.attached : pending).add(b);
            }
        }
        // The policy box is always added last; it takes the behaviours after the last layout node,
        // and with no layout node at all it is also the outer box.
        Coordinator innermost = new Coordinator(this, null);
        innermost.attached.addAll(pending);
        if (last == null) {
            first = innermost;
        } else {
            last.wrapped = innermost;
        }
        outer = first;
        inner = innermost;
    }

    @Override
    public Object getParentData() {
        Object data = null;
        // Folded outer to inner: each ParentDataNode receives what the outer ones made, starting
        // from null.
        for (BaseSource n : nodes) {
            Object b = behaviour(n);
            if (b instanceof ParentDataNode) {
                data = ((ParentDataNode) b).modifyParentData(data);
            }
        }
        return data;
    }

    // ---- layout ----

    @Override
    public Placeable measure(long constraints) {
        // Each layout box measures the box it wraps itself, so one call here measures the whole
        // chain.
        return outer.measure(constraints);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return outer.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return outer.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return outer.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return outer.maxIntrinsicHeight(width);
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /** Places this (root) node at the given position. */
    public void place(int x, int y) {
        outer.placeAt(x, y);
    }

    // ---- drawing ----

    public void draw(Canvas canvas) {
        // Saving and restoring keeps this node's translation from reaching the siblings its parent
        // draws next.
        canvas.save();
        canvas.translate(outer.x, outer.y);
        drawCoordinator(canvas, outer, env().getDensity());
        canvas.restore();
    }

    private void drawCoordinator(Canvas canvas, Coordinator c, float density) {
        drawAttached(canvas, c, 0, density);
    }

    private void drawAttached(Canvas canvas, Coordinator c, int index, float density) {
        // Pointer and semantics entries are skipped; only DrawNodes draw.
        while (index < c.attached.size() && !(c.attached.get(index) instanceof DrawNode)) {
            index++;
        }
        if (index < c.attached.size()) {
            // The draw node gets a continuation that draws what lies under it; if it never calls
            // it, the rest of this box, the inner boxes and the children are not drawn.
            int next = index + 1;
            ((DrawNode) c.attached.get(index)).draw(new DrawContext(canvas, c.width, c.height, density,
                    () -> drawAttached(canvas, c, next, density)));
            return;
        }
        // After the last draw node of this box, drawing goes into the wrapped box at its offset.
        if (c.wrapped != null) {
            canvas.save();
            canvas.translate(c.wrapped.x, c.wrapped.y);
            drawCoordinator(canvas, c.wrapped, density);
            canvas.restore();
            return;
        }
        Runnable drawChildren = () -> {
            for (UiNode child : children) {
                child.draw(canvas);
            }
        };
        // In the innermost box a policy that also draws draws around its children and decides when
        // they are drawn.
        if (measurePolicy instanceof DrawNode) {
            ((DrawNode) measurePolicy).draw(new DrawContext(canvas, c.width, c.height, density, drawChildren));
        } else {
            drawChildren.run();
        }
    }

    // ---- touches ----

    /** A pointer node hit by a touch, and the top-left of its box in the root's space. */
    public static final class Hit {
        public final PointerNode node;
        public final float left;
        public final float top;
        public final int width;
        public final int height;

        Hit(PointerNode node, float left, float top, int width, int height) {
            this.node = node;
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }

    /** The pointer boxes under (x, y), innermost first (children before their parents). */
    public void hitTest(float x, float y, float originX, float originY, List<Hit> out) {
        ArrayList<Hit> own = new ArrayList<>();
        float left = originX;
        float top = originY;
        // left and top add up the box offsets, so each box is tested in root space.
        for (Coordinator c = outer; c != null; c = c.wrapped) {
            left += c.x;
            top += c.y;
            boolean inside = x >= left && y >= top && x < left + c.width && y < top + c.height;
            if (inside) {
                for (Object b : c.attached) {
                    if (b instanceof PointerNode) {
                        // Inserting at the front puts inner boxes' nodes before outer ones; within
                        // one box, later attached nodes come first.
                        own.add(0, new Hit((PointerNode) b, left, top, c.width, c.height));
                    }
                }
            }
            // Children are tested only from the innermost box and at its offset, last child first,
            // and they land in out before this node's own hits.
            if (c.wrapped == null) {
                for (int i = children.size() - 1; i >= 0; i--) {
                    children.get(i).hitTest(x, y, left, top, out);
                }
            }
        }
        out.addAll(own);
    }

    // ---- reading the screen ----

    /** The semantics of this node's boxes merged (text, a control's label and click action). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> semantics() {
        // The properties are gathered in an Editor used as a map.
        Map<String, Object> properties = (Map) new Editor();
        for (Coordinator c = outer; c != null; c = c.wrapped) {
            for (Object b : c.attached) {
                if (b instanceof SemanticsNode) {
                    ((SemanticsNode) b).applySemantics(properties);
                }
            }
        }
        // The policy applies its semantics after every box has.
        if (measurePolicy instanceof SemanticsNode) {
            ((SemanticsNode) measurePolicy).applySemantics(properties);
        }
        return properties;
    }

    /** This node and its descendants, depth first in drawing order. */
    public void collect(List<UiNode> out) {
        // Pre-order: a node comes before its children, so parents precede what they draw over.
        out.add(this);
        for (UiNode child : children) {
            child.collect(out);
        }
    }

    /** Where this node's outer box is, in the root's space: left, top, width, height. */
    public float[] boundsInRoot() {
        float x = 0f;
        float y = 0f;
        UiNode n = this;
        // The node's own outer offset, then every box offset of every ancestor.
        x += n.outer.x;
        y += n.outer.y;
        for (UiNode p = parent; p != null; p = p.parent) {
            for (Coordinator c = p.outer; c != null; c = c.wrapped) {
                x += c.x;
                y += c.y;
            }
        }
        return new float[] {x, y, outer.width, outer.height};
    }
}
