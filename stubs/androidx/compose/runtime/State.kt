// Stands in for androidx.compose.runtime's State, MutableState, mutableStateOf and the property
// delegate operators, on the stand-in runtime's StateCell (a read subscribes the composing scope,
// a write recomposes it).
package androidx.compose.runtime

import kotlin.reflect.KProperty
import unnamed.StateCell

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** A State over a StateCell. */
internal class CellState<T>(val cell: StateCell) : MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = cell.value as T
        set(next) {
            cell.value = next
        }

    override fun toString(): String = "MutableState(value=${cell.peek()})"
}

/** Wraps a runtime StateCell (collected flows) as a State. */
fun <T> stateOf(cell: StateCell): State<T> = CellState(cell)

fun <T> mutableStateOf(value: T): MutableState<T> = CellState(StateCell(value))

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
