/*
 * Runs a GuardedTask through the owner's mutex while the owner is marked busy, then drains the
 * signal; cleanup clears busy and active and finishes the signal.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopedRunCoroutine(
    private val owner: GuardedRunner,
    private val job: RunRequest,
    private val block: DeviceTypes,
    private val timeoutMillis: Long
) {
    suspend fun run(scope: CoroutineScope) {
        val lock = owner.signal
        val jobScope = JobLookup.jobOf(scope.coroutineContext)
        var exception: CancellationException? = null
        try {
            owner.busy = true
            val interceptor = GuardedTask(job, owner, block, timeoutMillis, jobScope, null)
            owner.mutex.mutate(TaskPriority.Default, interceptor)
            lock.drain()
        } catch (e: CancellationException) {
            exception = e
        } finally {
            owner.busy = false
            lock.finish(exception)
            owner.active = false
        }
        if (exception != null) {
            throw exception
        }
    }
}
