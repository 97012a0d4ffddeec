package unnamed

/** The list DeferredAction kind 8 empties. */
typealias ClearableList = MutableList<Any?>
