package unnamed

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The pieces the loading screen (ScanLoadingScreens.kt) is built from.

private val PanelShape = RoundedShapes.rounded(4f)

/** The raised panel look: panel fill and a 1dp border, 4dp corners. */
fun Modifier.panel(): Modifier =
    Borders.border(Backgrounds.background(this, ParticleKind.PANEL, PanelShape), 1f, ParticleKind.BORDER, PanelShape).asModifier()

/** A 1dp rule along the bottom edge, between list rows. */
fun Modifier.bottomRule(): Modifier = then(BottomRule)

private object BottomRule : x72, DrawNode {
    override fun draw(scope: DrawEnv) {
        scope.drawContent()
        val paint = Paint()
        paint.color = Colors.toArgb(ParticleKind.BORDER)
        val line = scope.toPx(1f)
        scope.canvas.drawRect(0f, scope.height - line, scope.width, scope.height, paint)
    }
}

/** Fills fraction (0 to 1) of the width from the start in color. */
private class ProgressFill(val fraction: Float, val color: Long) : x72, DrawNode {
    override fun draw(scope: DrawEnv) {
        val paint = Paint()
        paint.color = Colors.toArgb(color)
        scope.canvas.drawRect(0f, 0f, scope.width * fraction.coerceIn(0f, 1f), scope.height, paint)
        scope.drawContent()
    }

    override fun equals(other: Any?): Boolean = other is ProgressFill && other.fraction == fraction && other.color == color

    override fun hashCode(): Int = fraction.hashCode() * 31 + color.hashCode()
}

/** A 2dp track across the width, filled to fraction in color. */
@Composable
fun ProgressLine(fraction: Float, modifier: Modifier, color: Color) {
    Box(modifier.fillMaxWidth().height(2.dp).background(LifecycleColors.Border).then(ProgressFill(fraction, color.value))) {}
}

/** The app's mark: a card outline in a viewfinder's corners, size square. */
@Composable
fun BrandMark(size: Dp) {
    Box(Modifier.size(size).then(BrandDrawing)) {}
}

private object BrandDrawing : x72, DrawNode {
    override fun draw(scope: DrawEnv) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = scope.toPx(1.5f)
        paint.color = Colors.toArgb(ParticleKind.ACCENT)
        drawCorners(scope, RectF(0f, 0f, scope.width, scope.height), scope.width * 0.28f, paint)
        // The card: 63 by 88, the shape of a trading card, centered.
        val h = scope.height * 0.56f
        val w = h * 63f / 88f
        val left = (scope.width - w) / 2f
        val top = (scope.height - h) / 2f
        paint.style = Paint.Style.FILL
        scope.canvas.drawRoundRect(RectF(left, top, left + w, top + h), scope.toPx(1.5f), scope.toPx(1.5f), paint)
        scope.drawContent()
    }
}

/** A viewfinder's four corner brackets inside rect, each arm arm long. */
private fun drawCorners(scope: DrawEnv, rect: RectF, arm: Float, paint: Paint) {
    val c = scope.canvas
    c.drawLine(rect.left, rect.top, rect.left + arm, rect.top, paint)
    c.drawLine(rect.left, rect.top, rect.left, rect.top + arm, paint)
    c.drawLine(rect.right, rect.top, rect.right - arm, rect.top, paint)
    c.drawLine(rect.right, rect.top, rect.right, rect.top + arm, paint)
    c.drawLine(rect.left, rect.bottom, rect.left + arm, rect.bottom, paint)
    c.drawLine(rect.left, rect.bottom, rect.left, rect.bottom - arm, paint)
    c.drawLine(rect.right, rect.bottom, rect.right - arm, rect.bottom, paint)
    c.drawLine(rect.right, rect.bottom, rect.right, rect.bottom - arm, paint)
}

/** The loading screen's picture: a card held in the viewfinder, filling the space it is given. */
@Composable
fun ScanIllustration(modifier: Modifier) {
    Box(modifier.then(IllustrationDrawing)) {}
}

private object IllustrationDrawing : x72, DrawNode {
    override fun draw(scope: DrawEnv) {
        val h = minOf(scope.height * 0.7f, scope.width * 0.6f * 88f / 63f)
        if (h > 0f) {
            val w = h * 63f / 88f
            val card = RectF((scope.width - w) / 2f, (scope.height - h) / 2f, (scope.width + w) / 2f, (scope.height + h) / 2f)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = Colors.toArgb(ParticleKind.SURFACE)
            val radius = scope.toPx(6f)
            scope.canvas.drawRoundRect(card, radius, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = scope.toPx(1f)
            paint.color = Colors.toArgb(ParticleKind.BORDER)
            scope.canvas.drawRoundRect(card, radius, radius, paint)
            paint.strokeWidth = scope.toPx(2f)
            paint.color = Colors.toArgb(ParticleKind.ACCENT)
            val gap = scope.toPx(14f)
            drawCorners(scope, RectF(card.left - gap, card.top - gap, card.right + gap, card.bottom + gap), scope.toPx(22f), paint)
        }
        scope.drawContent()
    }
}

/** A full-width accent button, 48dp high, its text centered; onClick runs on a tap. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    val shape = RoundedShapes.rounded(4f)
    val clickable = Clickables.clickable(
        Backgrounds.background(Modifier.fillMaxWidth().height(48.dp), ParticleKind.ACCENT, shape),
        true, null, text, NoArgFunction { onClick() }, currentComposer, 0,
    ).asModifier()
    Row(clickable, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text,
            Modifier.weight(1f).padding(horizontal = 16.dp),
            color = LifecycleColors.OnAccent,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = ScanType.text(15f, FontWeight.Medium),
        )
    }
}

/** A text link in the accent color, with a 40dp-high tap target; onClick runs on a tap. */
@Composable
fun LinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, fontSize: Float = 13f) {
    val clickable = Clickables.clickable(modifier.height(40.dp), true, null, text, NoArgFunction { onClick() }, currentComposer, 0).asModifier()
    Row(clickable, verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.padding(horizontal = 8.dp), color = LifecycleColors.Accent, maxLines = 1, style = ScanType.mono(fontSize))
    }
}

/** The technical detail of a failed boot: its message, in a panel. */
@Composable
fun FailureDetail(failure: ScanLoadFailure) {
    Column(Modifier.fillMaxWidth().panel().padding(horizontal = 12.dp, vertical = 10.dp)) {
        Text(failure.a, color = LifecycleColors.TextSecondary, style = FontCache.createTextStyle(FontWeight.Medium.runtime))
    }
}
