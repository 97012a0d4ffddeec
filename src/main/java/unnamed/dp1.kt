package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/**
 * AnimatedVisibility under its minified holder: content (a composable lambda taking the
 * visibility scope) fades in while visible, fades out and leaves once hidden. mask bits: 2
 * modifier, 4 enter (fade in), 8 exit (fade out), 16 label.
 */
object dp1 {
    @JvmStatic
    fun d(visible: Boolean, modifier: UiModifier?, enter: gy0?, exit: b01?, label: String?,
          content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, mask: Int) {
        composer.startReplaceGroup(-1183424306)
        val m: Modifier = if (modifier == null || mask and 2 != 0) Modifier else Modifier.then(modifier)
        val enterWith = if (enter == null || mask and 4 != 0) fadeIn() else enter.transition
        val exitWith = if (exit == null || mask and 8 != 0) fadeOut() else exit.transition
        with(ColumnScope.Instance) {
            AnimatedVisibility(visible, m, enterWith, exitWith, label ?: "AnimatedVisibility") {
                content.invoke(this, composer, 0)
            }
        }
        composer.endReplaceGroup()
    }
}
