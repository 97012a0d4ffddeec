package unnamed

/*
 * Minified names that the first-commit Kotlin files use for served Kotlin types. Java callers
 * name the served types themselves.
 */
typealias p91 = () -> Any?
typealias r91 = (Any?) -> Any?
typealias fa1 = (Any?, Any?) -> Any?
typealias vh0 = kotlinx.coroutines.CoroutineScope
