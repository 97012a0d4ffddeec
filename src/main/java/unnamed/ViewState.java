package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * A subcompose layout's state (SubcomposeLayoutState). Its three node setters hand it the layout
 * node, the composition context and the measure block; measuring runs the block, whose
 * subcompose composes each slot's content into a child node of its own (a box), kept by slot id.
 * Slots the last pass did not use are disposed beyond what the policy retains.
 */
public final class ViewState {
    public final SlotPolicies policy;
    UiNode node;
    FocusHandle context;
    MeasureBlock block;
    private final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();

    static final class Slot {
        final UiNode root = new UiNode();
        final UiComposer composer = new UiComposer(root);
        Function2<? super Composer, ? super Integer, ?> content;
        boolean used;

        Slot() {
            root.setMeasurePolicy(BoxLayouts.DEFAULT_POLICY);
        }
    }

    /** The measure scope the block gets: the node's measure environment plus subcompose. */
    public final class Scope implements MeasureEnv {
        final MeasureEnv env;

        Scope(MeasureEnv env) {
            this.env = env;
        }

        @Override
        public float getDensity() {
            return env.getDensity();
        }

        @Override
        public float getFontScale() {
            return env.getFontScale();
        }

        @Override
        public android.content.Context getContext() {
            return env.getContext();
        }

        /** Composes content for slotId (again when it changed) and answers what to measure of it. */
        public List<Measurable> subcompose(Object slotId, Function2<? super Composer, ? super Integer, ?> content) {
            Slot slot = slots.get(slotId);
            if (slot == null) {
                slot = new Slot();
                slots.put(slotId, slot);
            }
            slot.used = true;
            if (slot.content == null || !slot.content.equals(content)) {
                slot.content = content;
                slot.composer.setContent(content, context != null ? context.locals : LocalMap.EMPTY);
            }
            return Collections.singletonList(slot.root);
        }
    }

    public ViewState(SlotPolicies policy) {
        this.policy = policy;
    }

    /** Sets the node this state lays out (SubcomposeLayoutState.setRoot). */
    public final NodeSetter rootSetter = new NodeSetter(NodeSetter.MODIFIER) {
        @Override
        public void apply(UiNode target, Object value) {
            node = target;
        }
    };

    /** Sets the composition context subcompositions see. */
    public final NodeSetter parentSetter = new NodeSetter(NodeSetter.MODIFIER) {
        @Override
        public void apply(UiNode target, Object value) {
            context = (FocusHandle) value;
        }
    };

    /** Sets the measure block: the node measures by running it. */
    public final NodeSetter measureSetter = new NodeSetter(NodeSetter.MEASURE_POLICY) {
        @Override
        public void apply(UiNode target, Object value) {
            block = (MeasureBlock) value;
            target.setMeasurePolicy((LayoutMeasurePolicy) (env, children, constraints) -> measure(env, constraints));
        }
    };

    MeasureResult measure(MeasureEnv env, long constraints) {
        for (Slot slot : slots.values()) {
            slot.used = false;
        }
        MeasureResult result = block.measure(new Scope(env), constraints);
        int retained = 0;
        List<UiNode> roots = new ArrayList<>();
        for (java.util.Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Slot slot = it.next().getValue();
            if (slot.used) {
                roots.add(slot.root);
            } else if (retained < policy.maxSlotsToRetain) {
                retained++;
            } else {
                slot.composer.dispose();
                it.remove();
            }
        }
        if (node != null) {
            node.setChildren(roots);
        }
        return result;
    }

    /** Composes every slot again with its content (after the panel itself recomposed). */
    public void forceRecomposeChildren() {
        for (Slot slot : slots.values()) {
            if (slot.content != null) {
                slot.composer.setContent(slot.content, context != null ? context.locals : LocalMap.EMPTY);
            }
        }
    }
}
