package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/*
 * The platform text input session a legacy text field starts (ContinuationStep kind 0), kept to
 * what it uses: the session shows the keyboard for the view and stays open until its coroutine
 * is cancelled; with stylus handwriting (Android 14 on) each request on the adapter's channel
 * starts handwriting. It is the smallest working form of Compose's text input service: no
 * InputConnection is made, so typed text does not reach the field.
 */

/** The platform session over view: startInputMethod never completes normally. */
class TextInputSession(@JvmField val view: View) {
    @OptIn(InternalCoroutinesApi::class)
    fun startInputMethod(request: TextInputRequest, continuation: Continuation): Any? {
        request.tracker.showSoftInput()
        // The session ends when its coroutine is cancelled: the continuation resumes with the cause.
        continuation.context[Job]?.invokeOnCompletion(onCancelling = true) { cause -> continuation.resumeWith(sl5.b(cause)) }
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}

/** The input method manager calls for view. */
class InputTracker(@JvmField val view: View) {
    private val manager: InputMethodManager?
        get() = view.context.getSystemService(InputMethodManager::class.java)

    fun showSoftInput() {
        manager?.showSoftInput(view, 0)
    }

    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) {
            manager?.startStylusHandwriting(view)
        }
    }
}

/** What a session is started with: the view, where the text field is, and the input method calls. */
class TextInputRequest(
    @JvmField val view: View,
    @JvmField val positions: NodePositionProvider,
    @JvmField val tracker: InputTracker,
)

/** The text field node whose position on screen the input method is told. */
interface TextInputNode

/** Gives the input method the position of node. */
class NodePositionProvider(@JvmField val node: TextInputNode)

/** The field's side of the session: the request in use, and stylus handwriting requests. */
class TextInputServiceAdapter {
    @JvmField var currentRequest: TextInputRequest? = null
    @JvmField val handwritingRequests = Channel<Unit>(Channel.CONFLATED)
}

/** Stylus handwriting exists from Android 14. */
object HandwritingSupport {
    @JvmField val isSupported: Boolean = Build.VERSION.SDK_INT >= 34
}

/** Thrown where a call that never returns normally (startInputMethod) returned. */
class NothingValueException : RuntimeException()

/** Starts stylus handwriting for each request on the adapter's channel until cancelled. */
class InputSessionLambda(
    @JvmField val adapter: TextInputServiceAdapter,
    @JvmField val tracker: InputTracker,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField var resumed = false

    override fun create(value: Any?, completion: Continuation): Continuation =
        InputSessionLambda(adapter, tracker, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as InputSessionLambda).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        Preconditions.check(result)
        if (resumed) {
            return UnitValue.INSTANCE
        }
        resumed = true
        val loop: suspend CoroutineScope.() -> Any? = {
            for (request in adapter.handwritingRequests) {
                tracker.startStylusHandwriting()
            }
            UnitValue.INSTANCE
        }
        return CoroutineScopes.coroutineScope(loop, this)
    }
}
