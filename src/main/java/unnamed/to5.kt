package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Coroutine builders (kotlinx.coroutines') under their copied name. */
object to5 {
    /** Runs [block] on [context] and returns its result (withContext). */
    @JvmStatic
    suspend fun e(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as (suspend CoroutineScope.() -> Any?)
        return withContext(context, body)
    }

    /** A read's candidates as a find keeps them (FindCandidate: printing, scores, set-symbol match). */
    @JvmStatic
    fun d(candidates: List<*>): List<FindCandidate> = candidates.map {
        val candidate = it as RankedCandidate
        FindCandidate(candidate.printing, candidate.score, candidate.hashScore, candidate.verifyScore, candidate.symbolMatch)
    }

    /** launch with Kotlin's default-argument mask (see CoroutineBuilders.launch). */
    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)
}
