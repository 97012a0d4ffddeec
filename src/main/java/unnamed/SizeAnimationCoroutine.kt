/*
 * Moves a size animator to targetSize, either instantly or with an animation spec chosen from
 * interaction events. One pass of invokeSuspend does the work: it returns early when the size
 * already matches, snaps when animate is false, and otherwise picks a spec and animates, or snaps
 * if no spec applies. label records which suspending call was made, so re-entry only rethrows a
 * failure and returns Unit.
 */
package unnamed

class SizeAnimationCoroutine(
    val state: SizeAnimator,
    val targetSize: Float,
    val animate: Boolean,
    overrideSpec: OverrideSpec?,
    val easing: InteractionEvent?,
    completion: CoroutineContinuation,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * 0 before any work, 1 after the snap taken when animation is off, and 2 after the spec-driven
     * move. Any other value on entry is an error.
     */
    var label: Byte = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val previous = easing
        // The override spec is not carried into the new instance, and null is passed in its place,
        // while easing is kept.
        return SizeAnimationCoroutine(state, targetSize, animate, null, previous, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScopeHandle, p2 as CoroutineContinuation) as SizeAnimationCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val step = label.toInt()
        val unit = UnitValue.INSTANCE
        var animSpec: CurveSpec? = null
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    ResultChecks.throwOnFailure(outcome)
                    return unit
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
            return unit
        }
        ResultChecks.throwOnFailure(outcome)
        val animator = state
        val current = (animator.sizeState.value as DpValue).value
        if (DpValue.same(current, targetSize)) return unit // state is already at this size

        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (!animate) { // animation disabled
            label = 1
            if (animator.snapTo(this, DpValue(targetSize)) !== suspended) {
                return unit
            }
            return suspended
        }

        val currentValue = (animator.sizeState.value as DpValue).value
        val interaction: Any? =
            if (DpValue.same(currentValue, 0.0f)) {
                PressStartEvent(0L)
            } else if (DpValue.same(currentValue, 0.0f)) {
                HoverStartEvent()
            } else if (DpValue.same(currentValue, 0.0f)) {
                FocusGainEvent()
            } else {
                null
            }
        label = 2

        // The previous interaction picks the exit spec, otherwise the inferred one picks the enter spec.
        val enterSpec = ElevationSpecs.enterSpec
        val exitSpec = ElevationSpecs.exitSpec
        val previous = easing
        // A previous event of any other type leaves animSpec null, as does having no previous
        // event and no inferred one, and a null spec makes the move below a plain snap.
        if (previous != null) {
            if (previous is PressStartEvent || previous is DragStartEvent || previous is HoverStartEvent || previous is FocusGainEvent) {
                animSpec = exitSpec
            }
        } else if (interaction != null) {
            if (!(interaction is PressStartEvent) && !(interaction is DragStartEvent)) {
                if (interaction is HoverStartEvent) {
                    animSpec = ElevationSpecs.hoverEnterSpec
                } else if (interaction is FocusGainEvent) {
                    animSpec = enterSpec
                }
            } else {
                animSpec = enterSpec
            }
        }

        val target = state
        val moved =
            if (animSpec != null) {
                SizeAnimator.animateToDefault(target, DpValue(targetSize), animSpec, null, this, 12)
            } else {
                target.snapTo(this, DpValue(targetSize))
            }
        if (moved !== suspended) {
            return unit
        }
        return suspended
    }
}
