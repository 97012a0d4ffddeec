/*
 * Runs one resumable animation step on the view model, chosen by variant; variants 3 and above all
 * perform the same scale stop. Each branch starts its animation call on first entry and returns
 * the suspension marker if that call suspends. On the re-entry that follows, started is already
 * true, so the branch only checks the result. Only variant 1 does work after the wait: it resets
 * the offset and the dragging flag.
 */
package unnamed

/**
 * One step on [viewModel]'s animations, chosen by [variant]: 0 animates the scale to 1, 1 animates
 * the offset back to zero and then resets it, 2 stops the offset animation, any other value stops
 * the scale animation.
 */
class SequenceStepRunner(
    val viewModel: AnalysisViewModel,
    completion: Continuation,
    val variant: Byte,
) : BaseContinuation2(2, completion), Function2 {

    var started = false

    override fun create(value: Any?, completion: Continuation): Continuation =
        when (variant.toInt()) {
            0 -> SequenceStepRunner(viewModel, completion, 0)
            1 -> SequenceStepRunner(viewModel, completion, 1)
            2 -> SequenceStepRunner(viewModel, completion, 2)
            3 -> SequenceStepRunner(viewModel, completion, 3)
            else -> SequenceStepRunner(viewModel, completion, 4)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as SequenceStepRunner).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                // started doubles as the resume flag, since each branch suspends at most once.
                if (started) {
                    Preconditions.throwOnFailure(result)
                } else {
                    Preconditions.throwOnFailure(result)
                    val scale = viewModel.scale
                    started = true
                    // outcome stays Unit if animateTo finished without suspending, so the step
                    // completes in this call.
                    if (scale.animateTo(this, 1.0f) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            1 -> {
                if (started) {
                    Preconditions.throwOnFailure(result)
                } else {
                    Preconditions.throwOnFailure(result)
                    val offset = viewModel.offset
                    val target = PackedOffset(0L)
                    started = true
                    if (offset.animateTo(this, target) === suspended) {
                        // Returning here defers the reset below until the animation resumes this
                        // object with started already true.
                        return suspended
                    }
                }
                // The offset is set to zero and dragging cleared whether the animation finished at
                // once or on resumption.
                viewModel.setOffset(0L)
                viewModel.dragging.setValue(false)
                outcome
            }

            2 -> {
                if (started) {
                    Preconditions.throwOnFailure(result)
                } else {
                    Preconditions.throwOnFailure(result)
                    val offset = viewModel.offset
                    started = true
                    if (offset.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            3 -> {
                if (started) {
                    Preconditions.throwOnFailure(result)
                } else {
                    Preconditions.throwOnFailure(result)
                    val scale = viewModel.scale
                    started = true
                    if (scale.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            else -> {
                if (started) {
                    Preconditions.throwOnFailure(result)
                } else {
                    Preconditions.throwOnFailure(result)
                    val scale = viewModel.scale
                    started = true
                    if (scale.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
