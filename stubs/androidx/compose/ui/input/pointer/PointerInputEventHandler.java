// Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the body of a
// Modifier.pointerInput, run with the pointer input scope. The stand-in's pointer elements hand
// touches to handlers that are also PointerNodes; invoke is the suspending body's entry point.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
