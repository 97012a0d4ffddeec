package unnamed

/** The marker for "no value yet", told apart from a null value (firstEmitted, effect keys). */
object NoValue {
    override fun toString(): String = "NoValue"
}
