package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * A DataStore for one process: the data is read from storage once (then run through the init
 * tasks), every update runs alone under a lock in the store's scope, and a changed value is
 * written to storage before it is published. A failed write keeps the old data.
 */
class SingleProcessStore(
    val storage: FileStorage,
    val initTasks: List<*>,
    val corruptionHandler: StaticLambda,
    val scope: TaskScope,
) {
    private val lock = Mutex()
    private val current = MutableStateFlow<Any?>(null)

    /** The data, starting with the current value once it has been read. */
    val data: Flow<Any?> = flow {
        if (current.value == null) {
            lock.withLock { readIfNeeded() }
        }
        emitAll(current.filterNotNull())
    }

    private suspend fun readIfNeeded(): Any {
        current.value?.let { return it }
        val read: Any = try {
            storage.readData()
        } catch (e: Exception) {
            corruptionHandler.handleCorruption(e)!!
        }
        // The init tasks (migrations) change the data through the initializer API, which writes
        // a changed value to storage and refuses calls once initialization is complete.
        val initDone = Ref.BooleanRef()
        val dataRef = Ref.ObjectRef<Any?>()
        dataRef.element = read
        val api = DataStoreUpdater(Mutex(), initDone, dataRef, storage)
        for (task in initTasks) {
            api.updateData { data -> (task as InitTask).invoke(data) }
        }
        initDone.element = true
        val value = dataRef.element!!
        current.value = value
        return value
    }

    /** The current data, read from storage on first use. */
    suspend fun read(): Any = withContext(scope.coroutineContext) { lock.withLock { readIfNeeded() } }

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? =
        withContext(scope.coroutineContext) {
            lock.withLock {
                val old = readIfNeeded()
                val new = transform(old) ?: error("the new data must not be null")
                if (new != old) {
                    storage.writeData(new, false)
                    current.value = new
                }
                new
            }
        }
}
