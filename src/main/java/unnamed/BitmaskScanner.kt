/*
 * Turns a BitSetSource into a stream of longs by walking three stages in order: the explicit
 * values array, then each set bit of the low mask, then each set bit of the high mask. It emits
 * one value per resumption. Between emissions the position is kept in words, wordIndex and
 * wordCount. variant says which stage to resume: 1 for the values array, 2 for the low mask, 3 for
 * the high mask. invokeSuspend maps that state to a local phase and falls through the phases, so
 * finishing one stage moves straight into the next within the same call.
 */
package unnamed

/**
 * Emits [source]'s values one by one, then base + i for every set bit i of its low mask, then
 * base + 64 + i for every set bit i of its high mask.
 */
class BitmaskScanner(val source: BitSetSource, completion: Continuation) :
    SuspendLambda(2, completion), Function2 {

    var words: LongArray? = null
    var wordIndex = 0
    var wordCount = 0
    var variant: Byte = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation =
        BitmaskScanner(source, completion).also {
            it.collector = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ValueSink, p2 as Continuation) as BitmaskScanner).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val high = source.highBits
        val base = source.base
        val low = source.lowBits
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val sink: ValueSink
        var values: LongArray? = null
        var count = 0
        var index = 0
        // Where to resume: 1 values, 2 low mask start, 3 low mask bits, 4 high mask start, 5 high mask bits.
        var phase: Int
        when (variant.toInt()) {
            0 -> {
                Preconditions.throwOnFailure(result)
                sink = collector as ValueSink
                values = source.values
                // A null values array skips straight to the low-mask stage.
                if (values == null) {
                    phase = 2
                } else {
                    count = values.size
                    index = 0
                    phase = 1
                }
            }

            1 -> {
                count = wordCount
                val previous = wordIndex
                values = words
                sink = collector as ValueSink
                Preconditions.throwOnFailure(result)
                // The saved index is the element already emitted, so scanning continues one past
                // it.
                index = previous + 1
                phase = 1
            }

            2 -> {
                val previous = wordIndex
                sink = collector as ValueSink
                Preconditions.throwOnFailure(result)
                index = previous + 1
                phase = 3
            }

            3 -> {
                val previous = wordIndex
                sink = collector as ValueSink
                Preconditions.throwOnFailure(result)
                index = previous + 1
                phase = 5
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (phase == 1) {
            if (index < count) {
                val value = values!![index]
                collector = sink
                words = values
                wordIndex = index
                wordCount = count
                variant = 1
                sink.emit(this, value)
                return suspended
            }
            phase = 2
        }
        if (phase == 2) {
            // A zero low mask skips its 64-bit scan entirely.
            if (low == 0L) {
                phase = 4
            } else {
                index = 0
                phase = 3
            }
        }
        if (phase == 3) {
            while (index < 64) {
                // Example: low = 0b1010 with base 100 emits 101 on one resumption and 103 on the
                // next. Each time the bit index is saved, so the scan continues after it.
                if ((low and (1L shl index)) != 0L) {
                    collector = sink
                    // words is cleared because the mask stages need only the saved bit index.
                    words = null
                    wordIndex = index
                    variant = 2
                    sink.emit(this, base + index)
                    return suspended
                }
                index++
            }
            phase = 4
        }
        if (phase == 4) {
            // With no high bits the stream ends here. Otherwise the scan below starts at bit 0,
            // or, when resuming in variant 3, continues from index one past the saved bit.
            if (high == 0L) return Unit
            index = 0
        }
        while (index < 64) {
            if (((1L shl index) and high) != 0L) {
                collector = sink
                words = null
                wordIndex = index
                variant = 3
                // High-mask bits are offset by 64, so bit 0 of the high mask yields base + 64.
                sink.emit(this, base + index + 64L)
                return suspended
            }
            index++
        }
        return Unit
    }
}
