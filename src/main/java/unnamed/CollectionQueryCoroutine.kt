/*
 * Asks the repository's queries for a selection over resultSet with excludeFlag, then suspends
 * until the pending result completes and returns its value.
 */
package unnamed

import java.util.LinkedHashSet

class CollectionQueryCoroutine(
    private val owner: CollectionRepository,
    private val excludeFlag: Boolean,
    private val resultSet: LinkedHashSet<Any?>
) {
    suspend fun run(): Any? {
        val query = owner.queries()
        val command = query.select(resultSet, excludeFlag)
        val value = (command as PendingResult).await()
        return value
    }
}
