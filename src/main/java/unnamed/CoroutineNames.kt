package unnamed

/*
 * Names the decompiled Kotlin coroutine bodies use for the coroutine machinery written in Java:
 * the suspend-lambda base (no3), its continuation (mg0), the two-argument lambda and the scope.
 */
typealias SuspendLambdaBase = no3
typealias CoroutineContinuation = mg0
typealias BinaryFunction = (Any?, Any?) -> Any?
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
