package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.unit.dp

/**
 * Whether the bound camera's torch is on (CardRecognizer.isTorchOn), as a state the scan screen
 * reads: a read in composition follows the camera's torch state and the taps counted in taps, so
 * the toggle redraws when the torch changes.
 */
class TorchState(private val controller: ScanController, private val taps: MutableValue) : Palette {
    override fun getValue(): Any? {
        taps.getValue()
        controller.pipeline.camera.handle?.info()?.torchState()?.getValue()
        return controller.pipeline.isTorchOn()
    }
}

/**
 * The scan screen's torch toggle: the flashlight glyph (lit while the torch is on) labelled
 * "torch" or "torch off"; a tap switches the torch through ActionThunk kind 16
 * (ScanController.setTorch with the opposite of the state).
 */
@Composable
fun TorchToggle(controller: ScanController, enabled: Boolean, modifier: Modifier = Modifier) {
    val composer = currentComposer
    val taps = composer.remember { MutableValue(0) } as MutableValue
    val state = TorchState(controller, taps)
    val on = state.getValue() == true
    val label = if (on) "torch off" else "torch"
    val toggle = NoArgFunction {
        if (enabled) {
            ActionThunk(controller, state, 16.toByte()).run()
            taps.setValue((taps.peek() as Int) + 1)
        }
    }
    val clickable = Clickables.clickable(modifier.height(40.dp), true, null, label, toggle, composer, 0).asModifier()
    Row(clickable.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Glyphs.draw(if (on) IconType.FLASHLIGHT_ON else IconType.FLASHLIGHT, 20f, if (on) ParticleKind.ACCENT else ParticleKind.TEXT_2,
            null, null, currentComposer, 0, 8)
    }
}
