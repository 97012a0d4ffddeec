package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

// The parts ScanScreen (the scan screen's body) puts together: the phase area, the session
// overlay, the "more" dialog, the result panel and the footer.

/** A box filling the screen with its content at alignment (the screen's layers stack so). */
@Composable
private fun Layer(alignment: AlignmentSpec, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startMovableGroup(-1120437731, content.javaClass)
    Layouts.startLayout(composer, BoxLayouts.boxMeasurePolicy(alignment, false), modifier.fillMaxSize())
    content()
    composer.endNode()
    composer.endGroup()
}

@Suppress("UNCHECKED_CAST")
private fun collect(composer: Composer, flow: Any): Any? =
    ComposeStates.collect(composer, flow as Flow<Any?>, null).getValue()

private fun sessionSize(composer: Composer, controller: ScanController): Int = (collect(composer, controller.finds) as? List<*>)?.size ?: 0

/**
 * The crossfaded main area for one side of the crossfade (the target is whether the camera is
 * at work). Capturing: the camera content the host hands in (the preview), with links to pause,
 * show the session overlay and open the dialog. Otherwise: why no scanning happens and the way
 * on: allowing the camera (through permissionCallback) or resuming (onResume).
 */
class ScanPhaseContent(
    val controller: ScanController,
    val enabled: Boolean,
    val overlayVisible: LiveValue,
    val counter: Counter2,
    val dialogVisible: LiveValue,
    val dialogKey: Counter2,
    val onAction: Callback1,
    val content: Callback2,
    val onResume: Callback0,
    val permissionCallback: PermissionCallback,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(capturing: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (capturing == true) {
            Layer(AlignmentDefaults.DEFAULT) {
                content.invoke(composer, 0)
            }
            // The camera controls Settings asks for: the custom scanning area's box with its corners
            // to drag, and the manual focus pill above the footer.
            val settings = collect(composer, controller.settings.settings) as ScanSettings?
            if (settings != null && settings.customArea && settings.showArea) {
                Layer(AlignmentDefaults.DEFAULT) {
                    LayoutUtils.showLabelRow(controller, Modifier, composer as ComposeContext, 0)
                }
            }
            if (settings != null && settings.cardAura != AuraStyle.OFF) {
                Layer(AlignmentDefaults.DEFAULT) { CardAuraOverlay.show(controller, settings.cardAura, composer) }
            }
            if (settings != null && settings.debugDraw) {
                Layer(AlignmentDefaults.DEFAULT) { CardAuraOverlay.showDetections(controller, composer) }
            }
            if (settings != null && settings.manualFocus) {
                Layer(AlignmentDefaults.BOTTOM_CENTER) {
                    LayoutUtils.showPercentLabel(controller, Modifier.padding(bottom = 132.dp), composer as ComposeContext, 0)
                }
            }
            Layer(AlignmentDefaults.DEFAULT) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    LinkButton("pause", { if (enabled) controller.pauseScan() })
                    TorchToggle(controller, enabled)
                    LinkButton("settings", {
                        if (enabled) {
                            // The settings sheet over the camera (ScanScreen's overlay); a new key gives it fresh state.
                            counter.increment()
                            overlayVisible.setValue(!(overlayVisible.peek() as Boolean))
                        }
                    })
                    LinkButton("more", {
                        if (enabled) {
                            // A new key gives the dialog fresh callbacks.
                            dialogKey.increment()
                            dialogVisible.setValue(true)
                        }
                    })
                }
            }
        } else {
            val permission = collect(composer, controller.cameraPermission)
            val blocked = permission != PermissionState.GRANTED || collect(composer, controller.scanState) == RunState.BLOCKED
            Layer(AlignmentDefaults.CENTER) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text(
                        if (blocked) "Camera not allowed" else "Scanning paused",
                        color = LifecycleColors.Text,
                        style = ScanType.text(20f, FontWeight.Medium),
                    )
                    Text(
                        if (blocked) "The scanner needs the camera to see your cards." else "The camera is off until you resume.",
                        Modifier.padding(top = 6.dp, bottom = 16.dp),
                        color = LifecycleColors.TextSecondary,
                        style = ScanType.text(14f, FontWeight.Normal),
                    )
                    if (blocked) {
                        PrimaryButton("Allow camera") { if (enabled) permissionCallback.requestCameraPermission() }
                    } else {
                        PrimaryButton("Resume") { if (enabled) onResume.invoke() }
                    }
                }
            }
        }
        return kotlin.Unit
    }

    override fun equals(other: Any?): Boolean = other is ScanPhaseContent && other.controller === controller &&
        other.enabled == enabled && other.overlayVisible === overlayVisible && other.counter === counter &&
        other.dialogVisible === dialogVisible && other.dialogKey === dialogKey && other.onAction === onAction &&
        other.content === content && other.onResume === onResume && other.permissionCallback === permissionCallback

    override fun hashCode(): Int = System.identityHashCode(controller) * 31 + System.identityHashCode(content)
}

/**
 * The sliding result panel: the last card read (title), its detail line (set, price) and how
 * many copies of it this sitting counted, above the footer.
 */
class ResultContent(val title: LiveValue, val controller: ScanController, val copies: Counter2, val detail: LiveValue) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val name = title.getValue() as String?
        val line = detail.getValue() as String?
        val count = copies.getCount()
        Layer(AlignmentDefaults.BOTTOM_CENTER) {
            Column(Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 112.dp).panel().padding(horizontal = 14.dp, vertical = 10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(name ?: "", Modifier.weight(1f), color = LifecycleColors.Text, maxLines = 1, style = ScanType.text(16f, FontWeight.Medium))
                    if (count > 1) {
                        Text("×$count", color = LifecycleColors.Accent, maxLines = 1, style = ScanType.mono(13f))
                    }
                }
                if (!line.isNullOrEmpty()) {
                    Text(line, color = LifecycleColors.TextSecondary, maxLines = 1, style = ScanType.mono(12f))
                }
            }
        }
        return kotlin.Unit
    }

    override fun equals(other: Any?): Boolean = other is ResultContent && other.title === title &&
        other.controller === controller && other.copies === copies && other.detail === detail

    override fun hashCode(): Int = System.identityHashCode(title) * 31 + System.identityHashCode(detail)
}

/** The scan screen's "more" dialog: the screens that are not in the footer. */
object ScanDialogs {
    /** Each choice is handed to onChoose and closes the dialog (dismiss); so does "close". */
    @JvmStatic
    fun dialog(changed: Int, controller: ScanController, dismiss: Callback0, onChoose: Callback1, composer: Composer) {
        composer.startReplaceGroup(-461357286)
        Layer(AlignmentDefaults.CENTER, Backgrounds.background(Modifier, ParticleKind.backdrop, SharpShape.INSTANCE).asModifier()) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 32.dp).panel().padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text("More", Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp), color = LifecycleColors.Text, style = ScanType.text(16f))
                for ((label, destination) in listOf(
                    "Diagnostics" to ScanDestination.DIAGNOSTICS,
                    "Export" to ScanDestination.EXPORT,
                    "Settings" to ScanDestination.SETTINGS,
                )) {
                    LinkButton(label, {
                        onChoose.invoke(destination)
                        dismiss.invoke()
                    }, fontSize = 15f)
                }
                LinkButton("close", { dismiss.invoke() })
            }
        }
        composer.endReplaceGroup()
    }
}

/**
 * The scan screen's footer, at the bottom: the scanner's message (primary; a tap clears it
 * through onMessage) and its hint (secondary), over the links to the session's finds and the
 * catalogue search, handed to onAction (the settings open over the camera, ScanScreen's overlay).
 */
object ScanFooter {
    @JvmStatic
    fun render(controller: ScanController, primary: String?, secondary: String?, onAction: Callback1, onMessage: Callback1,
               composer: Composer, changed: Int) {
        composer.startReplaceGroup(1520883402)
        val size = sessionSize(composer, controller)
        Layer(AlignmentDefaults.BOTTOM_CENTER) {
            Column(Modifier.fillMaxWidth().panel().padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 8.dp)) {
                if (!primary.isNullOrEmpty()) {
                    val clear = Clickables.clickable(Modifier, true, null, primary, NoArgFunction { onMessage.invoke(null) }, composer, 0).asModifier()
                    Text(primary, clear, color = LifecycleColors.Text, maxLines = 1, style = ScanType.text(15f, FontWeight.Medium))
                }
                if (!secondary.isNullOrEmpty()) {
                    Text(secondary, color = LifecycleColors.TextSecondary, maxLines = 2, style = ScanType.text(13f, FontWeight.Normal))
                }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    LinkButton(if (size == 0) "finds" else "finds ($size)", { onAction.invoke(ScanDestination.FINDS) })
                    LinkButton("search", { onAction.invoke(ScanDestination.SEARCH) })
                }
            }
        }
        composer.endReplaceGroup()
    }
}
