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

    /** launch with Kotlin's default-argument mask (see CoroutineBuilders.launch). */
    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)
}
