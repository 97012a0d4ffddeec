package unnamed

/** CardRecognizer's name for the boot step a progress report belongs to. */
typealias ProgressKind = TaskKind
