package unnamed

/** A suspend body [SuspendRunner] runs: [execute] runs it with [continuation] as its completion. */
interface SuspendFunction {
    fun execute(continuation: mg0): Any?
}
