/*
 * Node element that builds an AnimatedBoundsNode from two Function1 transforms and a Formatter,
 * and on update pushes them into an existing node. update first reads the node's old size,
 * offsets, measured flags, corner radius, view and density. It then resets those fields to fixed
 * values, installs the new transforms and shape, and looks up the current view and density. When
 * the node has an animator, any difference between old and new values cancels its animation;
 * refreshNode runs in every case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class AnimatedBoundsElement extends NodeElement {
    public final Function1 sizeTransform;
    public final Function1 offsetTransform;
    public final Formatter shape;

    public AnimatedBoundsElement(Function1 function1, Function1 function12, Formatter formatter) {
        this.sizeTransform = function1;
        this.offsetTransform = function12;
        this.shape = formatter;
    }

    /**
     * Equality is by identity only, so two elements with equal fields still compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override // unnamed.NodeElement
    public final BaseSource create() {
        return new AnimatedBoundsNode(this.sizeTransform, this.offsetTransform, this.shape);
    }

    @Override // unnamed.NodeElement
    public final void update(BaseSource baseSource) {
        // Old values are read first because the writes that follow overwrite them, and the cancel
        // check needs them.
        AnimatedBoundsNode animatedBoundsNode = (AnimatedBoundsNode) baseSource;
        float f = animatedBoundsNode.sizeWidth;
        long j = animatedBoundsNode.sizeHeight;
        float f2 = animatedBoundsNode.offsetStart;
        boolean z = animatedBoundsNode.offsetStartMeasured;
        float f3 = animatedBoundsNode.offsetTop;
        boolean z2 = animatedBoundsNode.offsetTopMeasured;
        Formatter formatter = animatedBoundsNode.cornerRadius;
        View view = animatedBoundsNode.view;
        Density3 density3 = animatedBoundsNode.density;
        animatedBoundsNode.sizeWidth = Float.NaN;
        animatedBoundsNode.sizeHeight = 9205357640488583168L;
        animatedBoundsNode.offsetStart = Float.NaN;
        animatedBoundsNode.offsetTop = Float.NaN;
        animatedBoundsNode.offsetStartMeasured = true;
        animatedBoundsNode.offsetTopMeasured = true;
        animatedBoundsNode.sizeTransform = this.sizeTransform;
        animatedBoundsNode.offsetTransform = this.offsetTransform;
        animatedBoundsNode.cornerRadius = this.shape;
        View findView = ViewLookup.findView(animatedBoundsNode);
        Density3 density32 = NodeLookup.nodeOf(animatedBoundsNode).density;
        // Without an animator there is nothing to cancel, so the comparison is skipped and only
        // the refresh runs.
        if (animatedBoundsNode.animator != null) {
            ThresholdSpec defaultThreshold = DpDiffEvaluator.DefaultThreshold;
            if (!Float.isNaN(Float.NaN) || !Float.isNaN(f)) {
                int comparison = Float.NaN < f ? -1 : Float.NaN == f ? 0 : 1;
            }
            long j2 = 9205357640488583168L;
            // z5 stays false only if each old value matches the value just written, the new shape
            // equals the old corner radius, and the view and density are unchanged; any mismatch
            // cancels the animation.
            boolean z5 = (j == j2 && Dp.equalsImpl(Float.NaN, f2) && Dp.equalsImpl(Float.NaN, f3) && true == z && true == z2 && this.shape.equals(formatter) && findView.equals(view) && Floats.equal(density32, density3)) ? false : true;
            if (z5) {
                animatedBoundsNode.cancelAnimation();
            }
        }
        animatedBoundsNode.refreshNode();
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode() + ((this.offsetTransform.hashCode() + CoreUtils.combineHash(CoreUtils.combineFloat(CoreUtils.combineFloat(Bits2.combineLong(9205357640488583168L, CoreUtils.combineHash(CoreUtils.combineFloat(this.sizeTransform.hashCode() * 961, Float.NaN, 31), 31, true), 31), Float.NaN, 31), Float.NaN, 31), 31, true)) * 31);
    }
}
