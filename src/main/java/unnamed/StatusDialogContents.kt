package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The scan's progress dialog of the scan screen (ComposeDialogs.ShowStatusDialogs), the content of
// an AnimatedVisibility; the other one, the "New version" card, is ComposableBodies kind 2.

/** The scan's progress (its text) with "hide", which keeps the dialog closed (dismissed). */
class ProgressDialogContent(val progress: LiveValue, val dismissed: LiveValue, val kind: Byte) : ba1, (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val text = progress.getValue()?.toString() ?: ""
        Row(Modifier.fillMaxWidth().panel().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), color = LifecycleColors.Text, maxLines = 2, style = ScanType.text(14f, FontWeight.Medium))
            LinkButton("hide", { dismissed.setValue(true) })
        }
        return kotlin.Unit
    }

    override fun equals(other: Any?): Boolean =
        other is ProgressDialogContent && other.progress === progress && other.dismissed === dismissed && other.kind == kind

    override fun hashCode(): Int = System.identityHashCode(progress) * 31 + System.identityHashCode(dismissed)
}
