// Stands in for androidx.compose.runtime's Composable annotation and currentComposer. There is no
// Compose compiler plugin: a composable finds the composer doing the current composition itself.
package androidx.compose.runtime

import unnamed.Composer

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer composing now (set by Composer while it composes). */
val currentComposer: Composer
    get() = Composer.getCurrent() ?: throw IllegalStateException("Composable called outside a composition")

/**
 * Runs block in a group keyed by its call site: the class of the lambda written there. Remembered
 * values inside keep their place whatever is composed before them in the same parent.
 */
internal fun <T> callSiteGroup(site: Any, block: (Composer) -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(CALL_SITE_KEY, site.javaClass)
    try {
        return block(composer)
    } finally {
        composer.endGroup()
    }
}

private const val CALL_SITE_KEY = 0x5c_a11

