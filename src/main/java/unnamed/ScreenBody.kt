package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The body of PreviewComposables.ScreenContent, inside the window's bars (lead: the top inset in
 * dp; trail: the bottom inset in px). While the scanner runs it shows the camera content; when
 * the camera is not allowed, why, with "Allow camera" (onAllow); otherwise the session's size
 * with "Resume" (onResume), "Review" for a stopped session with finds (onReview gets the finds)
 * and "Settings" (onSettings gets the settings). A camera failure (lastError) shows at the
 * bottom. With enabled false the controls do nothing.
 */
class ScreenBody(
    @JvmField val theme: AppTheme,
    @JvmField val controller: ScanController,
    @JvmField val running: Boolean,
    @JvmField val blocked: Boolean,
    @JvmField val content: Composable,
    @JvmField val finished: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val settings: MutableState,
    @JvmField val lastError: MutableState,
    @JvmField val lead: Float,
    @JvmField val trail: Float,
    @JvmField val onAllow: Composable,
    @JvmField val onResume: Composable,
    @JvmField val onReview: Function1<Any?, Any?>,
    @JvmField val onSettings: Function1<Any?, Any?>,
    @JvmField val finds: MutableState,
) : ba1, Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changed as Number).toInt()
        if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        val bottom = trail / theme.trail.density
        Box(Modifier.fillMaxSize().padding(top = Dp(lead), bottom = Dp(bottom))) {
            when {
                running -> {
                    @Suppress("UNCHECKED_CAST")
                    (content as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0) ?: content.create()
                }
                blocked -> Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text("Camera not allowed")
                    Text("The scanner needs the camera to see your cards.")
                    PrimaryButton("Allow camera") { if (enabled) onAllow.create() }
                }
                else -> Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    val list = finds.getValue() as? List<*> ?: emptyList<Any?>()
                    Text(if (finished) "Scanning stopped" else "Scanning paused")
                    Text("${list.size} card${if (list.size == 1) "" else "s"} in this session")
                    PrimaryButton("Resume") { if (enabled) onResume.create() }
                    if (finished && list.isNotEmpty()) {
                        LinkButton("Review", { if (enabled) onReview.invoke(list) })
                    }
                    LinkButton("Settings", { if (enabled) onSettings.invoke(settings.getValue()) })
                }
            }
            val error = lastError.getValue()
            if (error != null) {
                Text(error.toString())
            }
        }
        return Unit
    }
}
