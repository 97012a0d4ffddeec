package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The "Share anonymous usage" choice, kept in the settings DataStore under "shareUsage". Off until
 * the user turns it on.
 */
class UsagePreferences(val dataStore: StoreWrapper, val scope: CoroutineScope) {
    /** Whether usage is shared (a Boolean). */
    val shareUsage = tj3(false)

    suspend fun load(): Boolean {
        val value = dataStore.read().get(KEY) as? Boolean ?: false
        shareUsage.value = value
        return value
    }

    fun setShareUsage(enabled: Boolean): Job {
        shareUsage.value = enabled
        return scope.launch { dataStore.edit { it.put(KEY, enabled) } }
    }

    companion object {
        @JvmField
        val KEY = PreferenceKey("shareUsage")
    }
}
