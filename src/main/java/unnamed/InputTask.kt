package unnamed

/*
 * The input task ContinuationStep kind 5 runs: made from the source, the configured mode and the
 * handler, callbacks and whether a listener is set; running it hands it to its handler.
 */

/** Where the task's input comes from. */
interface InputSource

/** The input settings; mode is the configured input mode. */
class InputSettings(@JvmField val mode: Any?)

class InputConfiguration(@JvmField val settings: InputSettings)

/** Runs a task; returns its result or COROUTINE_SUSPENDED and resumes continuation later. */
fun interface InputHandler {
    fun handle(task: InputTask, continuation: Continuation): Any?
}

/** Told of the task's progress by its handler. */
interface InputCallbacks

/** Listens to the task's input; the task only records whether one is set. */
interface InputListener

class InputTask(
    @JvmField val source: InputSource,
    @JvmField val mode: Any?,
    @JvmField val start: Int,
    @JvmField val target: InputSource,
    @JvmField val handler: InputHandler,
    @JvmField val callbacks: InputCallbacks,
    @JvmField val hasListener: Boolean,
) {
    fun run(continuation: Continuation): Any? = handler.handle(this, continuation)
}
