package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A Preferences DataStore over a store (a SingleProcessStore, or another StoreWrapper): updates
 * get a changeable copy and the result is frozen before it is stored. kind 1 is the Preferences
 * wrapper.
 */
class StoreWrapper(val delegate: Any, val kind: Byte) {
    val data: Flow<Any?>
        get() = when (delegate) {
            is SingleProcessStore -> delegate.data
            is StoreWrapper -> delegate.data
            else -> error("not a store: $delegate")
        }

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val frozen: suspend (Any?) -> Any? = { old ->
            val new = transform(old)
            (new as? MutablePreferences)?.freeze()
            new
        }
        return when (delegate) {
            is SingleProcessStore -> delegate.updateData(frozen)
            is StoreWrapper -> delegate.updateData(frozen)
            else -> error("not a store: $delegate")
        }
    }

    /** The current preferences. */
    suspend fun read(): MutablePreferences = when (delegate) {
        is SingleProcessStore -> delegate.read() as MutablePreferences
        is StoreWrapper -> delegate.read()
        else -> error("not a store: $delegate")
    }

    /** Changes the preferences in place on a copy: edit { it.put(key, value) }. */
    suspend fun edit(change: (MutablePreferences) -> Unit): MutablePreferences =
        updateData { old ->
            val copy = (old as MutablePreferences).toMutablePreferences()
            change(copy)
            copy
        } as MutablePreferences
}
