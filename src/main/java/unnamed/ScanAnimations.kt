package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs frames while animate(now) answers true: each frame writes the clock into frame, which the
 * animating place reads, so it composes again; one last frame at the end state.
 */
private fun frameLoop(frame: StateCell, animate: (Long) -> Boolean): (Any?, Any?) -> Any? {
    val block: suspend CoroutineScope.() -> Unit = {
        var ran = false
        while (animate(SystemClock.uptimeMillis())) {
            ran = true
            frame.setValue(SystemClock.uptimeMillis())
            delay(16)
        }
        if (ran) frame.setValue(-SystemClock.uptimeMillis() - 1)
    }
    @Suppress("UNCHECKED_CAST")
    return block as (Any?, Any?) -> Any?
}

/** Where one animated visibility stands: its target, its alpha and how far it is slid away. */
internal class VisibilityMotion(initial: Boolean) {
    var visible = initial
    private var startedAt = 0L
    private var fromAlpha = if (initial) 1f else 0f
    private var fromDisplacement = if (initial) 0f else 1f
    private var toAlpha = fromAlpha
    private var fade: AnimSpec? = null
    private var slide: AnimSpec? = null
    var offsetOf: Callback1? = null
    var alpha = fromAlpha
    var displacement = fromDisplacement
    var done = true
    val frame = StateCell(0L)
    var runs = 0

    fun target(next: Boolean, enter: EnterEffect, exit: ExitEffect, now: Long) {
        if (next == visible) {
            if (offsetOf == null) offsetOf = if (visible) enter.initialOffset else exit.targetOffset
            return
        }
        // Fully gone before: the enter starts from its own start; else from where it stands.
        val gone = !visible && done
        visible = next
        startedAt = now
        done = false
        runs++
        if (next) {
            fromAlpha = if (!gone) alpha else if (enter.fade != null) enter.initialAlpha else 1f
            fromDisplacement = if (!gone) displacement else if (enter.initialOffset != null) 1f else 0f
            toAlpha = 1f
            fade = enter.fade
            slide = enter.slide
            offsetOf = enter.initialOffset
        } else {
            fromAlpha = alpha
            fromDisplacement = displacement
            toAlpha = if (exit.fade != null) exit.targetAlpha else alpha
            fade = exit.fade
            slide = exit.slide
            offsetOf = exit.targetOffset
        }
    }

    /** Sets alpha and displacement for the time now; true while the animation runs. */
    fun sample(now: Long): Boolean {
        if (done) return false
        val t = now - startedAt
        val toDisplacement = if (visible) 0f else 1f
        alpha = fade?.let { fromAlpha + (toAlpha - fromAlpha) * it.fractionAt(t) } ?: toAlpha
        displacement = if (offsetOf == null) 0f
        else slide?.let { fromDisplacement + (toDisplacement - fromDisplacement) * it.fractionAt(t) } ?: toDisplacement
        done = t >= maxOf(fade?.totalMillis ?: 0L, slide?.totalMillis ?: 0L)
        if (done && !visible) alpha = 0f
        return !done
    }

    /** Whether the content is in the composition: shown, or still leaving. */
    val shown: Boolean
        get() = visible || !done
}

/** AnimatedVisibility for the decompiled callers: by a flag, or by a transition state. */
object VisibilityAnimations {
    private object Scope

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); bits of mask leave modifier and label unset. */
    @JvmStatic
    fun forFlag(visible: Boolean, modifier: ModifierChain?, enter: EnterEffect, exit: ExitEffect, label: String?,
                content: LambdaHandle, composer: Composer, changed: Int, mask: Int) {
        show(visible, null, modifier, enter, exit, content, composer)
    }

    /** AnimatedVisibility(visibleState, ...): shows the state's target and reports when it is reached. */
    @JvmStatic
    fun forState(state: VisibilityTransition, modifier: ModifierChain?, enter: EnterEffect, exit: ExitEffect, label: String?,
                 content: LambdaHandle, composer: Composer, changed: Int) {
        show(state.targetState, state, modifier, enter, exit, content, composer)
    }

    private fun show(visible: Boolean, state: VisibilityTransition?, modifier: ModifierChain?, enter: EnterEffect, exit: ExitEffect,
                     content: LambdaHandle, composer: Composer) {
        composer.startReplaceGroup(-1967270694)
        var held = composer.rememberedValue()
        if (held === Composer.EMPTY) {
            held = VisibilityMotion(visible)
            composer.updateRememberedValue(held)
        }
        val motion = held as VisibilityMotion
        val now = SystemClock.uptimeMillis()
        motion.target(visible, enter, exit, now)
        // Reading the frame makes every frame of the animation compose this place again.
        motion.frame.getValue()
        motion.sample(now)
        ComposeEffects.launched(composer, frameLoop(motion.frame) { t -> motion.sample(t) }, motion.runs)
        if (state != null && motion.done && state.currentState != visible) {
            composer.sideEffect { state.setCurrentState(visible) }
        }
        if (motion.shown) {
            val element = SlideElement(motion.offsetOf, motion.displacement, motion.alpha)
            Layouts.startLayout(composer, BoxLayouts.DEFAULT_POLICY, (modifier ?: EmptyModifier.INSTANCE).then(element))
            content.invoke(Scope, composer, 0)
            composer.endNode()
        }
        composer.endReplaceGroup()
    }
}

/** Crossfade(targetState, modifier, animationSpec, label, content) for the decompiled callers. */
object Crossfades {
    /** One state on screen: fading in (the target) or out. */
    private class Item(val state: Any?, var from: Float, var to: Float) {
        var alpha = from
    }

    private class Fade(initial: Any?) {
        var target = initial
        val items = arrayListOf(Item(initial, 1f, 1f))
        var startedAt = 0L
        var spec: AnimSpec? = null
        var done = true
        val frame = StateCell(0L)
        var runs = 0

        fun target(next: Any?, animation: AnimSpec, now: Long) {
            if (next == target) return
            target = next
            for (item in items) {
                item.from = item.alpha
                item.to = 0f
            }
            val existing = items.firstOrNull { it.state == next }
            if (existing != null) {
                existing.to = 1f
            } else {
                items.add(Item(next, 0f, 1f))
            }
            spec = animation
            startedAt = now
            done = false
            runs++
        }

        fun sample(now: Long): Boolean {
            if (done) return false
            val f = spec?.fractionAt(now - startedAt) ?: 1f
            for (item in items) item.alpha = item.from + (item.to - item.from) * f
            if (f >= 1f) {
                done = true
                items.removeAll { it.to == 0f }
            }
            return !done
        }
    }

    @JvmStatic
    fun crossfade(targetState: Any?, modifier: ModifierChain?, animationSpec: AnimSpec, label: String?, content: LambdaHandle,
                  composer: Composer, changed: Int) {
        composer.startReplaceGroup(-310290901)
        var held = composer.rememberedValue()
        if (held === Composer.EMPTY) {
            held = Fade(targetState)
            composer.updateRememberedValue(held)
        }
        val fade = held as Fade
        val now = SystemClock.uptimeMillis()
        fade.target(targetState, animationSpec, now)
        fade.frame.getValue()
        fade.sample(now)
        ComposeEffects.launched(composer, frameLoop(fade.frame) { t -> fade.sample(t) }, fade.runs)
        Layouts.startLayout(composer, BoxLayouts.DEFAULT_POLICY, modifier ?: EmptyModifier.INSTANCE)
        for (item in fade.items.toList()) {
            // Each state keeps its own group, so its remembered values survive the fade.
            composer.startMovableGroup(-1087367024, item.state)
            Layouts.startLayout(composer, BoxLayouts.DEFAULT_POLICY, SlideElement(null, 0f, item.alpha))
            content.invoke(item.state, composer, 0)
            composer.endNode()
            composer.endGroup()
        }
        composer.endNode()
        composer.endReplaceGroup()
    }
}
