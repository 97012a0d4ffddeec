/*
 * Waits in two parts, delay minus 8 and then 8 more, tracking progress in variant so that each
 * resumption continues with the remaining part. It then resumes scope.pendingContinuation with a
 * TimeoutException carrying the full delay. If no continuation is pending at that point, nothing
 * is resumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * After [delay] (the last 8 of it waited separately), fails the scope's pending continuation, if
 * any, with a [TimeoutException].
 */
class TimeoutResume(val delay: Long, val scope: StateFlowHolder, completion: mg0?) :
    no3(2, completion), fa1 {

    var variant: Byte = 0

    override fun create(value: Any?, completion: mg0): mg0 =
        TimeoutResume(delay, scope, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as mg0) as TimeoutResume).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                Preconditions.throwOnFailure(result)
                variant = 1
                // Example: delay 100 waits 92 here and then 8 below. variant is set before each
                // call so that a resumption enters the matching branch.
                if (Delays.delay(delay - 8L, this) === suspended) return suspended
                variant = 2
                if (Delays.delay(8L, this) === suspended) return suspended
            }

            1 -> {
                Preconditions.throwOnFailure(result)
                variant = 2
                if (Delays.delay(8L, this) === suspended) return suspended
            }

            2 -> Preconditions.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val pending = scope.pendingContinuation
        if (pending != null) {
            pending.resumeWith(sl5.b(TimeoutException(delay)))
        }
        return Unit
    }
}
