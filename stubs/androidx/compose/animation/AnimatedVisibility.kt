// Stands in for androidx.compose.animation's ColumnScope.AnimatedVisibility: the content enters and
// exits by the given transitions (alpha and a height revealed from the bottom edge), driven by the
// uptime clock a frame at a time, and leaves the composition once it has exited.
package androidx.compose.animation

import android.os.SystemClock
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.callSiteGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.BoxLayouts
import unnamed.ComposeEffects
import unnamed.Composer
import unnamed.Layouts
import unnamed.StateCell
import unnamed.VisibilityElement

interface AnimatedVisibilityScope

private object VisibleContent : AnimatedVisibilityScope

/** Where one AnimatedVisibility stands: its target, and alpha and height fraction at a time. */
internal class VisibilityAnimation(initial: Boolean) {
    var visible = initial
    private var startedAt = 0L
    private var fromAlpha = if (initial) 1f else 0f
    private var fromHeight = fromAlpha
    private var fade: FiniteAnimationSpec<Float>? = null
    private var size: FiniteAnimationSpec<IntSize>? = null
    var alpha = fromAlpha
    var height = fromHeight
    var done = true

    /** Each frame of a running animation writes the clock here; the composition reads it. */
    val frame = StateCell(0L)

    /** Counts target changes; the frame loop is restarted on each. */
    var runs = 0

    fun target(next: Boolean, enter: EnterTransition, exit: ExitTransition, now: Long) {
        if (next == visible) return
        // A reversal mid-way starts from where the content is now.
        visible = next
        fromAlpha = alpha
        fromHeight = height
        startedAt = now
        fade = if (next) enter.fade else exit.fade
        size = if (next) enter.size else exit.size
        done = false
        runs++
    }

    /** Sets alpha and height for the time now; true once the animation has run its course. */
    fun sample(now: Long): Boolean {
        val t = now - startedAt
        val to = if (visible) 1f else 0f
        // A part the transition does not animate is at its end at once on entering, and stays
        // as it is while exiting, until the content goes.
        alpha = fade?.let { fromAlpha + (to - fromAlpha) * it.fractionAt(t) } ?: if (visible) 1f else fromAlpha
        height = size?.let { fromHeight + (to - fromHeight) * it.fractionAt(t) } ?: if (visible) 1f else fromHeight
        done = t >= maxOf(fade?.totalMillis ?: 0L, size?.totalMillis ?: 0L)
        return done
    }

    val shown: Boolean
        get() = visible || !done
}

@Composable
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    callSiteGroup(content) { composer ->
        var held = composer.rememberedValue()
        if (held === Composer.EMPTY) {
            held = VisibilityAnimation(visible)
            composer.updateRememberedValue(held)
        }
        val animation = held as VisibilityAnimation
        animation.target(visible, enter, exit, SystemClock.uptimeMillis())
        // Reading the frame makes every frame of the animation compose this place again.
        animation.frame.value
        animation.sample(SystemClock.uptimeMillis())
        val frames: suspend CoroutineScope.() -> Unit = {
            var ran = false
            while (!animation.sample(SystemClock.uptimeMillis())) {
                ran = true
                animation.frame.value = SystemClock.uptimeMillis()
                delay(16)
            }
            // One last frame at the end state (and, after an exit, without the content).
            if (ran) animation.frame.value = -SystemClock.uptimeMillis() - 1
        }
        @Suppress("UNCHECKED_CAST")
        ComposeEffects.launched(composer, frames as (Any?, Any?) -> Any?, animation.runs)
        if (animation.shown) {
            Layouts.startLayout(composer, BoxLayouts.DEFAULT_POLICY, modifier.then(VisibilityElement(animation.height, animation.alpha)))
            VisibleContent.content()
            composer.endNode()
        }
    }
}
