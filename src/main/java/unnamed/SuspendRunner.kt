/*
 * Wraps a single call to delegate.execute as a two-argument suspend block, and both kinds behave
 * identically. The first invokeSuspend marks started, runs the delegate and passes
 * COROUTINE_SUSPENDED through if it suspends, otherwise finishing with Unit. A later resume
 * rethrows any failure carried in the result and otherwise returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendRunner(
    val delegate: SuspendFunction,
    completion: mg0?,
    val kind: Byte,
) : SuspendBlock(2, completion) {
    var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: mg0): mg0 =
        when (kind) {
            0.toByte() -> SuspendRunner(delegate, completion, 0)
            else -> SuspendRunner(delegate, completion, 1)
        }

    /**
     * Starts a fresh runner rather than this one, so each invocation runs the delegate once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Describable, p2 as mg0) as SuspendRunner).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0.toByte() -> if (started) {
            if (started) {
                ResultHandler.throwOnFailure(result)
                Unit
            } else {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            ResultHandler.throwOnFailure(result)
            started = true
            val suspended = COROUTINE_SUSPENDED
            val outcome: Any? = delegate.execute(this)
            if (outcome == suspended) suspended else Unit
        }
        else -> if (started) {
            if (started) {
                ResultHandler.throwOnFailure(result)
                Unit
            } else {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            ResultHandler.throwOnFailure(result)
            started = true
            val suspended = COROUTINE_SUSPENDED
            val outcome: Any? = delegate.execute(this)
            if (outcome == suspended) suspended else Unit
        }
    }
}
