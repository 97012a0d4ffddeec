package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The drag gesture detection ContinuationStep kind 7 starts in a pointer input node (Renderer3):
 * each gesture runs the gesture body, which hands the gesture's scope, with the launching scope,
 * the drag observer and the gesture state, to the pointer handler.
 */

/** Told of a drag's start, moves and end. */
interface DragObserver

/** The state a gesture keeps across its events. */
interface GestureState

/** Handles the pointer events of one gesture. */
fun interface PointerHandler {
    fun handle(gestureScope: Any?, scope: CoroutineScope, observer: DragObserver, state: GestureState, continuation: Continuation): Any?
}

object Gestures {
    /** Runs gesture for each gesture on the node from now on (awaitEachGesture); stays suspended. */
    @JvmStatic
    fun detect(pointerScope: Renderer3, gesture: BinaryFunction, continuation: Continuation): Any? =
        pointerScope.awaitEachGesture(gesture)
}

/** The gesture body: hands the gesture's scope it gets to the handler. */
class GestureLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val observer: DragObserver,
    @JvmField val state: GestureState,
    @JvmField val handler: PointerHandler,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField var gestureScope: Any? = null
    @JvmField var resumed = false

    override fun create(value: Any?, completion: Continuation): Continuation =
        GestureLambda(scope, observer, state, handler, completion, kind).also { it.gestureScope = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as GestureLambda).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        Preconditions.check(result)
        if (resumed) {
            return result
        }
        resumed = true
        return handler.handle(gestureScope, scope, observer, state, this)
    }
}
