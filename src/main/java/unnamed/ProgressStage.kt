package unnamed

/** The catalogue store's name for the boot step a progress report belongs to. */
typealias ProgressStage = TaskKind
