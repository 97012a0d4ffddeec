// Stands in for androidx.compose.ui.Modifier: a modifier of the stand-in runtime (a ModifierChain,
// folded by its UI nodes), with the empty modifier as its companion, the value chains start from.
package androidx.compose.ui

import unnamed.CombinedModifier
import unnamed.EmptyModifier
import unnamed.ModifierChain
import unnamed.UiModifier

interface Modifier : ModifierChain {
    /** This modifier followed by other (other is inner). */
    override fun then(other: UiModifier?): Modifier {
        if (other == null || other === Modifier || other === EmptyModifier.INSTANCE) return this
        if (this === Modifier) return (other as ModifierChain).asModifier()
        return CombinedModifier(this, other as ModifierChain).asModifier()
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun fold(operation: (Any?, Any?) -> Any?, initial: Any?): Any? = initial

        override fun all(predicate: (Any?) -> Any?): Boolean = true

        override fun toString(): String = "Modifier"
    }
}

/** A runtime chain seen as a Modifier. */
private class ChainModifier(val chain: ModifierChain) : Modifier {
    override fun fold(operation: (Any?, Any?) -> Any?, initial: Any?): Any? =
        chain.fold(operation, initial)

    override fun all(predicate: (Any?) -> Any?): Boolean = chain.all(predicate)

    override fun equals(other: Any?): Boolean = other is ChainModifier && other.chain == chain

    override fun hashCode(): Int = chain.hashCode()

    override fun toString(): String = chain.toString()
}

/** The stand-in runtime's modifier (what its modifier factories return) as a Modifier. */
fun ModifierChain.asModifier(): Modifier = when {
    this is Modifier -> this
    this === EmptyModifier.INSTANCE -> Modifier
    else -> ChainModifier(this)
}
