// Stands in for androidx.compose.runtime's remember: the value is kept in a slot of a group keyed
// by the call site (the calculation lambda's class), so it stays in place across recompositions.
package androidx.compose.runtime

import unnamed.Composer

fun <T> remember(calculation: () -> T): T = callSiteGroup(calculation) { composer ->
    @Suppress("UNCHECKED_CAST")
    var value = composer.rememberedValue()
    if (value === Composer.EMPTY) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    value as T
}
