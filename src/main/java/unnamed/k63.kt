package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Launched effects the Scans screen runs, by kind. Kind 0: the screen comes to full size (after a
 * close that shrank it, or at once when it already is).
 */
class k63(private val scale: od, private val unused: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        check(kind.toInt() == 0) { "effect of kind $kind" }
        scale.animateTo(1f)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
