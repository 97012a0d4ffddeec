package unnamed

/*
 * The decompiled Kotlin bodies that name their continuation plainly `Continuation` (without
 * importing kotlin.coroutines.Continuation) mean the decompiled continuation mg0.
 */
typealias Continuation = mg0
