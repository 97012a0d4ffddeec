package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * The scan screen as a root composable calls it: keeps the screen's states, derives its phase
 * from the controller's run state and camera permission, turns each new find in the session into
 * the result panel (shown for RESULT_MILLIS) and the footer's message, shows the scanner's status
 * line in place of the hint, and runs ScanScreen's body.
 */
object ScanScreenHost {
    const val RESULT_MILLIS = 4000L
    const val HINT = "Hold a card flat inside the frame."

    /** Everything the body keeps across recompositions. */
    class States {
        val dialogVisible = LiveValue(false)
        val overlayVisible = LiveValue(false)
        val primaryText = LiveValue(null)
        val secondaryText = LiveValue(HINT)
        val resultState = LiveValue(null)
        val resultExtra = LiveValue(null)
        val resultTransition = VisibilityTransition(false)
        val sheetKey = Counter2(0)
        val dialogKey = Counter2(0)
        val copies = Counter2(0)
        var seenFinds = -1
    }

    /**
     * onAction gets a ScanDestination (FINDS, SEARCH from the footer; DIAGNOSTICS,
     * EXPORT, SETTINGS from the "more" dialog); permissionCallback asks for the camera; preview is
     * the camera content shown while scanning; enabled false leaves the controls inert.
     */
    @JvmStatic
    fun show(controller: ScanController, scanContext: ScanContext, onAction: Callback1, permissionCallback: PermissionCallback,
             preview: Callback2, enabled: Boolean, composer: Composer) {
        composer.startReplaceGroup(-1532914127)
        val states = composer.remember { States() } as States
        @Suppress("UNCHECKED_CAST")
        val run = ComposeStates.collect(composer, controller.scanState as Flow<Any?>, null)
        @Suppress("UNCHECKED_CAST")
        val permission = ComposeStates.collect(composer, controller.cameraPermission as Flow<Any?>, null)
        @Suppress("UNCHECKED_CAST")
        val finds = ComposeStates.collect(composer, controller.finds as Flow<Any?>, null)
        val phase = object : Palette {
            override fun getValue(): Any? = ScanPhase.of(run.getValue() as RunState?, permission.getValue() as PermissionState?)
        }
        @Suppress("UNCHECKED_CAST")
        val status = ComposeStates.collect(composer, controller.detectionStatus as Flow<Any?>, null)
        val list = finds.getValue() as? List<*> ?: emptyList<Any?>()
        // The scanner's status line ("looking…", "card back — turn the card over"…) stands where the hint is.
        val statusText = (status.getValue() as? ScanStatus)?.text
        composer.sideEffect {
            onFinds(states, list, controller)
            states.secondaryText.setValue(if (statusText.isNullOrEmpty()) HINT else statusText)
        }
        val shownFor: suspend CoroutineScope.() -> Unit = {
            delay(RESULT_MILLIS)
            states.resultTransition.setTargetState(false)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeEffects.launched(composer, shownFor as (Any?, Any?) -> Any?, states.copies.peek(), states.resultState.peek())
        val body = ScanScreen(scanContext, controller, states.dialogVisible, onAction, states.resultTransition, states.primaryText,
            phase, enabled, states.overlayVisible, states.sheetKey, states.dialogKey, preview, Callback0 { controller.resumeScan() },
            permissionCallback, states.resultState, states.copies, states.resultExtra, states.secondaryText)
        LambdaFactory.composableLambda(-1729201342, body, composer).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    /** A session grown since the last look: the newest find becomes the result and the message. */
    private fun onFinds(states: States, list: List<*>, controller: ScanController) {
        val before = states.seenFinds
        states.seenFinds = list.size
        if (before < 0 || list.size <= before) {
            return
        }
        // The session keeps its finds newest first.
        val newest = list.first() as? Find ?: return
        val printing = newest.printing ?: return
        val same = list.count { (it as? Find)?.printing?.scryfallId == printing.scryfallId }
        states.copies.setCount(same)
        states.resultState.setValue(printing.name)
        // The find's price as its price rows show it: in the finish the settings assume.
        val finish = (controller.stateHolder.settings.value as ScanSettings).defaultFinish.kind
        states.resultExtra.setValue(detail(printing, newest.priceFor(finish).amount))
        states.primaryText.setValue("Found " + printing.name)
        states.resultTransition.setTargetState(true)
    }

    /** "SET · #number · €1.20" (cents: the find's price), leaving out what is not known. */
    @JvmStatic
    fun detail(printing: Printing, cents: Int?): String {
        val parts = ArrayList<String>()
        printing.setCode?.let { parts.add(it.uppercase(Locale.ROOT)) }
        printing.collectorNumber?.let { parts.add("#$it") }
        cents?.let { parts.add(String.format(Locale.ROOT, "€%d.%02d", it / 100, it % 100)) }
        return parts.joinToString(" · ")
    }
}
