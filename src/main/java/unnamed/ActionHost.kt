package unnamed

/**
 * What a PollingLoop acts through (named only there): its controller's primary action, performed
 * for kind 0, and its secondary action, executed for every other kind.
 */
interface ActionHost {
    val controller: Actions

    interface Actions {
        val primaryAction: PrimaryAction
        val secondaryAction: SecondaryAction
    }

    fun interface PrimaryAction {
        fun perform()
    }

    fun interface SecondaryAction {
        fun execute()
    }
}
