package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope (kotlinx.coroutines CoroutineScope under this package's name).
 */
public interface TaskScope extends CoroutineScope {
}
