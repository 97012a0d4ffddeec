/*
 * Runs one pointer gesture as a resumable suspend block. It first waits for the first down event
 * in the received scope. It then passes that pointer's x position, together with the renderer,
 * scale, count, options, threshold and both filters, to DragPositions.update, and consumes the
 * change. Finally it follows the same pointer id with PointerDrags.drag, using a SliderDragLambda
 * built from the same values. variant records where to resume: 0 is a fresh start, 1 is after the
 * down wait, and 2 is after the drag. coroutineScope holds the scope across the first suspension.
 * create copies every constructor value into a new instance, so each invocation starts at variant
 * 0.
 */
package unnamed

class BatchedProcessor(
    val renderer: Renderer3,
    val scale: Float,
    val count: Int,
    val options: Range2,
    val threshold: Double,
    val firstFilter: MutableEntry,
    val secondFilter: MutableEntry,
    completion: Continuation,
) : SuspendLambdaBase(2, completion), BinaryFunction {

    var variant: Byte = 0
    var coroutineScope: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        val processor = BatchedProcessor(
            renderer,
            scale,
            count,
            options,
            threshold,
            firstFilter,
            secondFilter,
            completion,
        )
        processor.coroutineScope = value
        return processor
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as StateFlowHolder, p2 as Continuation) as BatchedProcessor).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val scope = coroutineScope as StateFlowHolder?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val down: Any?
        when (variant.toInt()) {
            0 -> {
                Preconditions.throwOnFailure(result)
                coroutineScope = scope
                variant = 1
                // variant is set to 1 before the call, so a wait that suspends later re-enters
                // branch 1 with the down event as its result.
                down = DownDetection.awaitFirstDown(scope!!, this, 3)
                if (down === suspended) return suspended
            }

            1 -> {
                Preconditions.throwOnFailure(result)
                down = result
            }

            2 -> {
                Preconditions.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val change = down as PointerChange
        // The x coordinate sits in the high 32 bits of the packed position.
        val x = Float.fromBits((change.position shr 32).toInt())
        DragPositions.update(
            renderer,
            scale,
            count,
            options,
            threshold,
            firstFilter,
            secondFilter,
            x
        )
        change.consume()
        val pointerId = change.id
        val onDrag = SliderDragLambda(
            renderer,
            scale,
            count,
            options,
            threshold,
            firstFilter,
            secondFilter,
        )
        // The scope is cleared before the drag because branch 2 only checks the result and never
        // reads the scope again.
        coroutineScope = null
        variant = 2
        if (PointerDrags.drag(scope!!, pointerId, onDrag, this) === suspended) return suspended
        return Unit
    }
}
