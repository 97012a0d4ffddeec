// Stands in for androidx.compose.foundation.layout.WindowInsets (statusBars, navigationBars) and
// Modifier.windowInsetsPadding: padding by what the system bars cover of the host view's window.
package androidx.compose.foundation.layout

import android.view.View
import androidx.compose.ui.Modifier
import unnamed.Composer
import unnamed.HostLocals
import unnamed.InsetsPaddingElement

/** Insets of the system bars of the given android.view.WindowInsets.Type bits. */
class WindowInsets internal constructor(val types: Int) {
    companion object
}

/** WindowInsets.Type.statusBars(). */
val WindowInsets.Companion.statusBars: WindowInsets
    get() = WindowInsets(1)

/** WindowInsets.Type.navigationBars(). */
val WindowInsets.Companion.navigationBars: WindowInsets
    get() = WindowInsets(2)

/** Padding by the insets of the view hosting the composition this modifier is made in. */
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier {
    val view = Composer.getCurrent()?.consume(HostLocals.VIEW) as? View
    return then(InsetsPaddingElement(view, insets.types))
}
