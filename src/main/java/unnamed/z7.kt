package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Close actions the screens remember, by kind. Kind 11 (the Scans screen's close): once only
 * (closing guards a second tap), the screen shrinks a little and then the latest onClose runs.
 */
class z7(
    private val scope: CoroutineScope,
    private val closing: ab2,
    private val scale: od,
    private val onClose: ab2,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        check(kind.toInt() == 11) { "close action of kind $kind" }
        if (closing.peek() == true) return Unit
        closing.setValue(true)
        scope.launch {
            scale.animateTo(CLOSED_SCALE, 150)
            @Suppress("UNCHECKED_CAST")
            (onClose.peek() as () -> Any?).invoke()
        }
        return Unit
    }

    companion object {
        const val CLOSED_SCALE = 0.96f
    }
}
