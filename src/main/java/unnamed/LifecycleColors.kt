package unnamed

import androidx.compose.ui.graphics.Color

/** The loading screen's colors, from the app palette (ParticleKind). */
object LifecycleColors {
    val Background = Color(ParticleKind.BACKGROUND)
    val Panel = Color(ParticleKind.PANEL)
    val Border = Color(ParticleKind.BORDER)
    val Text = Color(ParticleKind.TEXT)
    val TextSecondary = Color(ParticleKind.TEXT_2)
    val TextMuted = Color(ParticleKind.TEXT_3)
    val Accent = Color(ParticleKind.ACCENT)
    val OnAccent = Color(ParticleKind.ON_ACCENT)
    val Error = Color(ParticleKind.ERROR)
    /** A file loading now, and the progress line. */
    val Progress = Color(ParticleKind.ACCENT)
    /** A file loaded. */
    val Done = Color(ParticleKind.POSITIVE)
    /** A file waiting, or not needed for this start. */
    val Idle = Color(ParticleKind.TEXT_4)
}
