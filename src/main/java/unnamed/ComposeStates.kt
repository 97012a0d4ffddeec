package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * State made from flows for composition: the latest value a flow gave, kept in a StateCell that
 * recomposes its readers; collected while the calling place stays in the composition.
 */
object ComposeStates {
    /** mutableStateOf(value), remembered at this place. */
    @JvmStatic
    fun remember(composer: Composer, initial: Any?): StateCell {
        var cell = composer.rememberedValue()
        if (cell === Composer.EMPTY) {
            cell = StateCell(initial)
            composer.updateRememberedValue(cell)
        }
        return cell as StateCell
    }

    /** flow.collectAsState(initial): a StateFlow starts from its current value. */
    @JvmStatic
    fun collect(composer: Composer, flow: Flow<Any?>, initial: Any?): StateCell {
        composer.startReplaceGroup(-1439883919)
        val start = if (flow is StateFlow<Any?>) flow.value else initial
        val cell = remember(composer, start)
        val block: suspend CoroutineScope.() -> Unit = {
            flow.collect { cell.setValue(it) }
        }
        @Suppress("UNCHECKED_CAST")
        val launchBlock = block as (Any?, Any?) -> Any?
        ComposeEffects.launched(composer, launchBlock, flow)
        composer.endReplaceGroup()
        return cell
    }
}
