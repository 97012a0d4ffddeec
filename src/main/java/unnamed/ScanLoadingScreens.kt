/*
 * Draws the scanner's loading screen from the state flows of a ScanController. The screen derives
 * a whole-number percent, a one-word status and an explanatory line from those flows. It then lays
 * out a header, an illustration, a progress panel, one row per queued model file and an action
 * area that switches between failure and camera-permission content. The file also has two suspend
 * helpers that return the first value, or the first matching value, of a Flow by aborting
 * collection with an exception tagged with its collector, plus a function that joins list items
 * with newlines.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.io.IOException
import java.util.AbstractList
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.floor
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collected flow is lifecycle-aware state, so any emission recomposes the whole screen. A
 * failed analysis takes priority over the permission state everywhere it is checked: in the status
 * word, the access line, the colors and the action area.
 */
@Composable
fun ScanStatusScreen(
    scan: ScanController,
    onAllowCamera: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val queue by scan.queue.collectAsStateWithLifecycle()
    val totalCost by scan.totalCost.collectAsStateWithLifecycle()
    val costUnit by scan.costUnit.collectAsStateWithLifecycle()
    val analysis by scan.analysisRunning.collectAsStateWithLifecycle()
    val fromCache by scan.fromCache.collectAsStateWithLifecycle()
    val permission by scan.cameraPermission.collectAsStateWithLifecycle()
    // The detail panel starts hidden and is kept through configuration changes, because
    // rememberSaveable restores it.
    var showDetail by rememberSaveable { mutableStateOf(false) }
    // The cast yields a value only while the analysis state is a ScanLoadFailure, and any other
    // value gives null. This non-null check is what switches the screen into its error mode.
    val detail = analysis as? ScanLoadFailure
    // The divisor is at least 1, so a zero costUnit cannot divide by zero. Example: totalCost 45
    // and costUnit 120 give floor(4500 / 120) = floor(37.5) = 37, and a total above the unit is
    // capped at 100.
    val percent = min(100, floor(totalCost.toDouble() * 100 / maxOf(1L, costUnit.toLong())).toInt())
    // The first required file still loading names the current step.
    val loading = queue.firstOrNull { it.state == LoadState.LOADING && !it.isDone }
    // The branches are checked in order, so a failure hides a loading file, and a loading file
    // hides the general "starting" state. "starting" appears while any file with isDone false is
    // not READY. "from cache" needs fromCache to be exactly true, so a null value falls through to
    // "ready".
    val status = when {
        detail != null -> "stopped"
        loading != null -> loading.file.name.lowercase(Locale.ROOT)
        queue.filter { !it.isDone }.any { it.state != LoadState.READY } -> "starting"
        fromCache == true -> "from cache"
        else -> "ready"
    }
    // Any permission other than UNDECIDED, including DENIED, gets the cache message when there is
    // no failure.
    val accessLine = when {
        detail != null -> "The scanner could not load. Nothing is lost — a retry resumes from what already loaded."
        permission == PermissionState.UNDECIDED -> "First run only — the models stay cached for every session after this one."
        else -> "Served from cache. Nothing is fetched — recognition runs on this device."
    }
    Box(Modifier.fillMaxSize().background(LifecycleColors.Background)) {
        Column(
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        ) {
            Row(
                Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BrandMark(26.dp)
                Text(
                    "JalroVex",
                    color = LifecycleColors.Accent,
                    maxLines = 1,
                    style = ScanType.text(13f, FontWeight.Medium),
                )
            }
            // The illustration takes all vertical space the other children leave, which pushes the
            // panel and the file list toward the bottom.
            ScanIllustration(Modifier.weight(1f).fillMaxWidth().padding(vertical = 12.dp))
            // Both children of this row align by their last baseline, so the large percent figure
            // and the second status line sit on one text line. The Spacer between them pushes the
            // status column to the right edge.
            Row(
                Modifier
                    .fillMaxWidth()
                    .panel()
                    .padding(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The digits and the "%" sign align by their first baselines, so the smaller sign
                // lines up with the large number despite the different font sizes.
                Row(
                    Modifier.alignBy(LastBaseline),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        "$percent",
                        Modifier.alignBy(FirstBaseline),
                        color = LifecycleColors.Text,
                        maxLines = 1,
                        style = ScanType.display(56f, 200, 100, true, -1.96f, 0f),
                    )
                    Text(
                        "%",
                        Modifier.alignBy(FirstBaseline),
                        color = LifecycleColors.TextSecondary,
                        maxLines = 1,
                        style = ScanType.mono(20f, FontWeight.Normal),
                    )
                }
                Spacer(Modifier.weight(1f))
                Column(
                    Modifier.alignBy(LastBaseline),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        status,
                        color = if (detail != null) LifecycleColors.Error else LifecycleColors.Accent,
                        maxLines = 1,
                        style = ScanType.mono(13f, FontWeight.Medium),
                    )
                    Text(
                        "${Formatting.formatMb(totalCost)} / ${Formatting.formatMb(costUnit)} MB",
                        color = if (detail != null) LifecycleColors.Error else LifecycleColors.TextSecondary,
                        maxLines = 1,
                        style = ScanType.mono(13f, FontWeight.Medium),
                    )
                }
            }
            // Percent never exceeds 100, so the fraction passed here stays at or below 1.
            ProgressLine(
                percent / 100f,
                Modifier.padding(top = 14.dp),
                if (detail != null) LifecycleColors.Error else LifecycleColors.Progress,
            )
            Text(
                accessLine,
                Modifier.padding(top = 14.dp, bottom = 18.dp).widthIn(max = 320.dp),
                color = LifecycleColors.TextSecondary,
                style = ScanType.text(13f, leading = 5.85f),
            )
            Column {
                // The rows are drawn in queue order, which is the same order used to pick the
                // loading file for the status word.
                for (file in queue) {
                    ModelFileRow(file)
                }
            }
            Column(
                Modifier.fillMaxWidth().padding(top = 18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (detail != null) {
                    // The detail panel is collapsed before recovery starts, so a later failure
                    // opens with the detail hidden again.
                    PrimaryButton(
                        "Retry",
                        onClick = {
                            showDetail = false
                            scan.recoverSession()
                        },
                    )
                    LinkButton(
                        if (showDetail) "hide technical detail" else "show technical detail",
                        onClick = { showDetail = !showDetail },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        fontSize = 12f,
                    )
                    // The panel expands and fades in together, and collapses and fades out
                    // together, using default tween timings.
                    AnimatedVisibility(
                        visible = showDetail,
                        enter = expandVertically(tween()) + fadeIn(tween()),
                        exit = shrinkVertically(tween()) + fadeOut(tween()),
                    ) {
                        FailureDetail(detail)
                    }
                } else {
                    // The three branches cover every PermissionState shown, and only UNDECIDED
                    // offers the button that calls onAllowCamera.
                    when (permission) {
                        PermissionState.UNDECIDED -> {
                            PrimaryButton("Allow camera", onClick = onAllowCamera)
                            StatusText(
                                "Answer now and scanning opens by itself when loading lands. Recognition runs on your device.",
                                LifecycleColors.TextMuted,
                            )
                        }
                        PermissionState.GRANTED -> StatusText(
                            "Camera already allowed — this opens into scanning by itself.",
                            LifecycleColors.TextSecondary,
                        )
                        PermissionState.DENIED -> StatusText(
                            "Camera access is off. The scanner will load and wait until it is allowed in Settings.",
                            LifecycleColors.TextSecondary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centered, full-width helper text, used in the action area for the camera-permission messages.
 */
@Composable
fun StatusText(
    text: String,
    color: Color,
) {
    Text(
        text,
        Modifier.fillMaxWidth(),
        color = color,
        textAlign = TextAlign.Center,
        style = ScanType.text(12f, leading = 5.4f),
    )
}

/**
 * Each file gets a one-character mark and a status text, both chosen from its LoadState, with
 * isDone changing the result for several states. When isDone is true, the row also shows an
 * "optional" tag next to the file name.
 */
@Composable
fun ModelFileRow(
    file: ModelFile,
) {
    val (mark, markColor) = when (file.state) {
        LoadState.QUEUED -> "·" to LifecycleColors.Idle
        LoadState.LOADING -> "↓" to LifecycleColors.Progress
        LoadState.READY -> "✓" to LifecycleColors.Done
        LoadState.FAILED -> "!" to LifecycleColors.Error
        // A SKIPPED file shows the idle dot only when isDone is true, and otherwise it is marked
        // like a failure.
        LoadState.SKIPPED -> if (file.isDone) "·" to LifecycleColors.Idle else "!" to LifecycleColors.Error
    }
    val (status, statusColor) = when (file.state) {
        // QUEUED and LOADING files with isDone true both read "background" instead of a queue
        // position or a percentage.
        LoadState.QUEUED -> (if (!file.isDone) "queued" else "background") to LifecycleColors.TextMuted
        LoadState.LOADING -> if (file.isDone) {
            "background" to LifecycleColors.TextMuted
        } else {
            // A total of 0 or 1 byte shows 0%. Example: 995 of 1000 bytes gives 99.5, which
            // truncates to 99. A file at 1000 of 1000 also shows 99 until its state becomes READY.
            val total = file.totalBytes
            // Capped below 100 until the file is actually marked ready.
            "${min(99, if (total > 1L) (file.loadedBytes * 100.0 / total).toInt() else 0)}%" to LifecycleColors.Text
        }
        LoadState.READY -> "ready" to LifecycleColors.TextSecondary
        // A FAILED file with isDone true is shown muted as "skipped" rather than as an error.
        LoadState.FAILED -> if (file.isDone) "skipped" to LifecycleColors.TextMuted else "failed" to LifecycleColors.Error
        LoadState.SKIPPED -> "skipped" to LifecycleColors.TextMuted
    }
    Row(
        Modifier.fillMaxWidth().bottomRule().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            mark,
            Modifier.width(14.dp),
            color = markColor,
            maxLines = 1,
            style = ScanType.mono(12f, FontWeight.Medium),
        )
        Row(
            Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                file.file.name,
                color = LifecycleColors.Text,
                maxLines = 1,
                style = ScanType.text(15f),
            )
            if (file.isDone) {
                Text(
                    "optional",
                    color = LifecycleColors.TextMuted,
                    maxLines = 1,
                    style = ScanType.text(12f),
                )
            }
        }
        Text(
            status,
            color = statusColor,
            maxLines = 1,
            style = ScanType.mono(13f, FontWeight.Medium),
        )
    }
}

/**
 * Collection stops at the first emission, so an upstream that emits more values is cut off rather
 * than drained. A flow that completes without emitting raises NoSuchElementException.
 */
suspend fun <T> firstEmitted(flow: Flow<T>): T {
    // The NoValue sentinel separates "nothing emitted" from an emitted null, so a Flow of nullable
    // values can still return null.
    var result: Any? = NoValue
    // Stores the first value and aborts the collection right away.
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            // The exception carries this collector as its owner, so the catch below can tell its
            // own abort apart from one thrown by another collector.
            throw FlowAbortException(this)
        }
    }
    try {
        flow.collect(collector)
    } catch (abort: FlowAbortException) {
        // An abort thrown for a different collector, such as a nested first-value call inside the
        // flow, is passed on untouched.
        if (abort.owner !== collector) throw abort
        // If the coroutine was cancelled while collecting, this throws the cancellation instead of
        // returning the captured value.
        coroutineContext.ensureActive()
    }
    // Past this check, result holds a value that came from emit, which is typed T, so the
    // unchecked cast below matches what was stored.
    if (result === NoValue) throw NoSuchElementException("Expected at least one element")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * This works like firstEmitted, except that the suspend predicate runs on each emission in order
 * until one passes. A flow that completes with no match raises NoSuchElementException.
 */
suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
    var result: Any? = NoValue
    // Stores the first matching value and aborts the collection right away.
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Values that fail the predicate are dropped, and collection continues normally.
            if (predicate(value)) {
                result = value
                throw FlowAbortException(this)
            }
        }
    }
    try {
        flow.collect(collector)
    } catch (abort: FlowAbortException) {
        if (abort.owner !== collector) throw abort
        coroutineContext.ensureActive()
    }
    if (result === NoValue) throw NoSuchElementException("Expected at least one element matching the predicate")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * Joins the items with "\n" and no trailing separator, and an empty list gives "". Example: ["a",
 * 1] gives "a\n1".
 */
fun joinLines(list: AbstractList<*>): String {
    val iterator = list.iterator()
    val builder = StringBuilder()
    try {
        if (iterator.hasNext()) {
            // A null item throws NullPointerException, whether it is first or later in the list.
            val first = iterator.next() ?: throw NullPointerException()
            // CharSequence items are appended as they are, and any other item is appended through
            // its toString.
            builder.append(if (first is CharSequence) first else first.toString())
            while (iterator.hasNext()) {
                builder.append("\n")
                val next = iterator.next() ?: throw NullPointerException()
                builder.append(if (next is CharSequence) next else next.toString())
            }
        }
    } catch (e: IOException) {
        throw AssertionError(e)
    }
    return builder.toString()
}
