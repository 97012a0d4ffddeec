package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * collectAsState under its minified holder: the latest value the flow gave (a StateFlow starts
 * from its current value), collected while this place stays in the composition.
 */
object wp5 {
    @JvmStatic
    fun a(flow: Flow<*>, composer: Composer): ab2 {
        composer.startReplaceGroup(-1439883919)
        val start = if (flow is StateFlow<*>) flow.value else null
        var held = composer.rememberedValue()
        if (held === Composer.EMPTY) {
            held = MutableValue(start)
            composer.updateRememberedValue(held)
        }
        val state = held as ab2
        val block: suspend CoroutineScope.() -> Unit = {
            flow.collect { state.setValue(it) }
        }
        @Suppress("UNCHECKED_CAST")
        ComposeEffects.launched(composer, block as (Any?, Any?) -> Any?, flow)
        composer.endReplaceGroup()
        return state
    }
}
