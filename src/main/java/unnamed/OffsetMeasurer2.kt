/*
 * Measures horizontal positions in a text layout with a one-entry cache, and in its other role
 * sums the floats returned by a suspending function. The constructor decides whether host holds a
 * TextLayoutInfo for measureOffset or a SuspendFloatFunction for accumulate. lastKey and
 * accumulated act as cache key and cached value in the first role, and accumulated is the running
 * total in the second.
 */
package unnamed

class OffsetMeasurer2 {
    val host: Any
    var lastKey: Int
    var accumulated: Float = 0f

    constructor(host: TextLayoutInfo) {
        this.host = host
        this.lastKey = -1
    }

    constructor(lastKey: Int, host: SuspendFloatFunction) {
        this.lastKey = lastKey
        this.host = host
    }

    /**
     * Returns the primary or secondary horizontal position of offset lineIndex. The cache key is
     * lineIndex*4 plus 0 to 3: offset 10 gives 40 for primary at a line edge, 41 for primary
     * mid-line, 42 for secondary at an edge and 43 for secondary mid-line. Only calls with second
     * set store their result, and lastKey starting at -1 misses on the first call.
     */
    fun measureOffset(lineIndex: Int, byPositionOnPage: Boolean, second: Boolean, result: Boolean): Float {
        val layoutInfo = host as TextLayoutInfo
        // Offsets at a line start or end are cached under their own key.
        val atLineEdge =
            if (byPositionOnPage) {
                val line = LayoutLines.lineForOffset(layoutInfo.layout, lineIndex, byPositionOnPage)
                val lineStart = layoutInfo.layout.getLineStart(line)
                val lineEnd = layoutInfo.lineEnd(line)
                lineIndex == lineStart || lineIndex == lineEnd
            } else {
                false
            }
        val state = (lineIndex * 4) +
            if (result)
                if (atLineEdge) 0 else 1
            else
                if (atLineEdge) 2 else 3
        if (lastKey == state) return accumulated

        val offset =
            if (result) layoutInfo.primaryHorizontal(lineIndex, byPositionOnPage)
            else layoutInfo.secondaryHorizontal(lineIndex, byPositionOnPage)
        if (second) {
            lastKey = state
            accumulated = offset
        }
        return offset
    }

    /**
     * Awaits the host function at lineIndex, resuming through a saved frame whose high label bit
     * marks re-entry, and adds the returned number to accumulated.
     */
    fun accumulate(lineIndex: Float, continuation: SuspendContinuation): Any? {
        val frame: AccumulateContinuation
        if (continuation is AccumulateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = AccumulateContinuation(this, continuation)
        }
        var value = frame.result
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val func = host as SuspendFloatFunction
                frame.label = 1
                value = func.invoke(lineIndex, frame)
                if (value === CoroutineState.COROUTINE_SUSPENDED) {
                    return value
                }
            }
            1 -> ResultChecks.throwOnFailure(value)
            else -> {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        accumulated += (value as Number).toFloat()
        return UnitValue.INSTANCE
    }
}
