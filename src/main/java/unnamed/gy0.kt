package unnamed

import androidx.compose.animation.EnterTransition

/** EnterTransition under its minified name: how content appears (see androidx.compose.animation). */
class gy0(@JvmField val transition: EnterTransition)
