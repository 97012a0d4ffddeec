/*
 * Modifier element that carries a transition, a veil animation, enter and exit specs and a
 * transform state for a VeilModifierNode. create builds a node holding the four values other than
 * the transition, and update overwrites the same four on an existing node. equals compares the
 * transition and transform state by identity and the rest by value, and hashCode uses the enter
 * and exit specs' data fields.
 */
package unnamed;

final class VeilModifierElement extends NodeElement {
    public final Transition transition;
    public final VeilAnimation veilAnimation;
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final TransformState mutableTransformState;

    public VeilModifierElement(Transition transition,
                               VeilAnimation veilAnimation,
                               EnterSpec enter,
                               ExitSpec exit,
                               TransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilModifierElement)) return false;
        VeilModifierElement that = (VeilModifierElement) other;
        // Identity checks here mean that two elements holding equal but distinct transition or
        // transform-state instances are unequal.
        if (!(transition == that.transition)) return false;
        if (!(Objects2.equal(veilAnimation, that.veilAnimation))) return false;
        if (!(enter.equals(that.enter))) return false;
        if (!(Objects2.equal(exit, that.exit))) return false;
        if (!(mutableTransformState == that.mutableTransformState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = transition.hashCode();
        result = 31 * result + veilAnimation.hashCode();
        // enter and exit contribute through their data field, while equals compares the spec
        // objects themselves.
        result = 31 * result + enter.data.hashCode();
        result = 31 * result + exit.data.hashCode();
        result = 31 * result + mutableTransformState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VeilModifierElement("
                + "transition=" + transition + ", "
                + "veilAnimation=" + veilAnimation + ", "
                + "enter=" + enter + ", "
                + "exit=" + exit + ", "
                + "mutableTransformState=" + mutableTransformState + ')';
    }

    @Override
    public final BaseSource create() {
        // The transition is not copied onto the node; only the other four values are.
        final VeilModifierNode instance = new VeilModifierNode();
        instance.veilAnimation = veilAnimation;
        instance.enter = enter;
        instance.exit = exit;
        instance.mutableTransformState = mutableTransformState;
        return instance;
    }

    @Override
    public final void update(BaseSource instance) {
        // The cast fails with ClassCastException for any node that is not a VeilModifierNode.
        final VeilModifierNode node = (VeilModifierNode) instance;
        node.veilAnimation = veilAnimation;
        node.enter = enter;
        node.exit = exit;
        node.mutableTransformState = mutableTransformState;
    }
}
