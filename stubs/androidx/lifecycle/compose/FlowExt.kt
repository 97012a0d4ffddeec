// Stands in for androidx.lifecycle.compose.collectAsStateWithLifecycle: the flow's latest value as
// State, starting from the StateFlow's current value and collected while the calling place stays in
// the composition (the host composes only while attached to its window), by the stand-in runtime's
// ComposeStates.collect.
package androidx.lifecycle.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.stateOf
import kotlinx.coroutines.flow.StateFlow
import unnamed.ComposeStates

fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
    val composer = currentComposer
    // Keyed by the flow, so each flow keeps its own collector whatever is collected around it.
    composer.startMovableGroup(COLLECT_KEY, this)
    val cell = ComposeStates.collect(composer, this, value)
    composer.endGroup()
    return stateOf(cell)
}

private const val COLLECT_KEY = 0x1f_c011
