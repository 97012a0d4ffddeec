package unnamed

/** The key a ListenerRegistry holds a listener under: the name of the interface it listens on (equal names, equal keys). */
data class InterfaceKey(val name: String)
