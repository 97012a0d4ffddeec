/*
 * Loops forever over initial-pass pointer events from the received scope, reporting each one to
 * consumer, and only ever returns the suspension marker. started separates the first run, which
 * begins the first wait, from resumptions, where result already holds the awaited event. collected
 * keeps the scope between suspensions.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

/** For every initial-pass pointer event, hands [consumer] the negation of [Strings.isBusy]. */
class NotBusyCollector(val consumer: Function1<Any?, Any?>, completion: mg0?) :
    no3(2, completion), fa1 {
    var started = false
    var collected: Any? = null

    override fun create(value: Any?, completion: mg0): mg0 =
        NotBusyCollector(consumer, completion).also { it.collected = value }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as StateFlowHolder, p2 as mg0) as NotBusyCollector).invokeSuspend(Unit)
        // invoke ignores what invokeSuspend returned and always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var o = result
        val scope: StateFlowHolder
        if (started) {
            scope = collected as StateFlowHolder
            Preconditions.throwOnFailure(o)
        } else {
            Preconditions.throwOnFailure(o)
            scope = collected as StateFlowHolder
            collected = scope
            started = true
            o = scope.awaitEvent(PointerEventPass.Initial, this)
            if (o === suspended) {
                return suspended
            }
        }
        do {
            val busy = Strings.isBusy(o as PointerEvent)
            consumer.invoke(!busy)
            collected = scope
            started = true
            o = scope.awaitEvent(PointerEventPass.Initial, this)
        } while (o !== suspended)
        return suspended
    }
}
