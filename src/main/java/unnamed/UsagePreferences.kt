package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The "Share anonymous usage" choice, kept in the settings DataStore under "shareUsage". Off until
 * the user turns it on.
 */
class UsagePreferences(val dataStore: StoreWrapper, val scope: CoroutineScope) {
    private val mutableShareUsage = MutableStateFlow(false)

    val shareUsage: StateFlow<Boolean> get() = mutableShareUsage

    suspend fun load(): Boolean {
        val value = dataStore.read().get(KEY) as? Boolean ?: false
        mutableShareUsage.value = value
        return value
    }

    fun setShareUsage(enabled: Boolean): Job {
        mutableShareUsage.value = enabled
        return scope.launch { dataStore.edit { it.put(KEY, enabled) } }
    }

    companion object {
        @JvmField
        val KEY = PreferenceKey("shareUsage")
    }
}
