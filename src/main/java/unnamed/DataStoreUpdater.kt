/*
 * Runs a transform on shared data while holding a mutex, and throws once the shared flag shows
 * initialization is complete.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreUpdater(
    val store: Mutex,
    val updater: Ref.BooleanRef,
    val dataRef: Ref.ObjectRef<Any?>,
    val state: DataWriter,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? =
        store.withLock {
            if (updater.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val newData = transform(dataRef.element)
            // Equality, not identity, decides; an equal result skips the write, and the reference
            // is set only after writeData returns, so a failing write leaves the old value in
            // place.
            if (newData != dataRef.element) {
                state.writeData(newData, false)
                dataRef.element = newData
            }
            dataRef.element
        }
}
