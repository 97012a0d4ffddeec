package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The global snapshot's apply observers as the recomposer runner (ContinuationStep kind 6)
 * registers them: each observer (a Function2 of the changed states and the snapshot) is told of
 * every state write. The stand-in's states apply their writes at once, so advancing the global
 * snapshot has nothing pending to apply and only runs its block.
 */
object GlobalSnapshots {
    @JvmField val lock = Any()
    @JvmField @Volatile var applyObservers: List<Any?> = emptyList()
    @JvmField val emptyLambda: (Any?) -> Any? = { UnitValue.INSTANCE }

    init {
        StateCell.registerChangeObserver { state ->
            val changed = setOf(state)
            for (observer in applyObservers) {
                @Suppress("UNCHECKED_CAST")
                (observer as (Any?, Any?) -> Any?).invoke(changed, oh3())
            }
            UnitValue.INSTANCE
        }
    }

    @JvmStatic
    fun advanceGlobalSnapshot(block: (Any?) -> Any?): Any? = block(null)
}

/** Unregisters an apply observer (dispose). */
class ObserverHandle(@JvmField val observer: Any?, @JvmField val kind: Int) {
    fun dispose() {
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers - observer
        }
    }
}

object RuntimeChecks {
    /** A broken runtime invariant: IllegalStateException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** The recomposer's work loop a runner runs with the parent's frame clock. */
fun interface RecompositionBlock {
    fun run(scope: CoroutineScope, clock: rc, continuation: Continuation): Any?
}

/** Runs block in the runner's child scope with the frame clock (ContinuationStep kind 6). */
class RecomposeBlockLambda(
    @JvmField val block: RecompositionBlock,
    @JvmField val clock: rc,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var resumed = false

    override fun create(value: Any?, completion: Continuation): Continuation =
        RecomposeBlockLambda(block, clock, completion, kind).also { it.scope = value as CoroutineScope? }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as RecomposeBlockLambda).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        Preconditions.check(result)
        if (resumed) {
            return UnitValue.INSTANCE
        }
        resumed = true
        val outcome = block.run(scope!!, clock, this)
        return if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) outcome else UnitValue.INSTANCE
    }
}
