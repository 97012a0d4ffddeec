// Stands in for androidx.compose.runtime.saveable.rememberSaveable: remember keyed by the call site.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.remember

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(init)
