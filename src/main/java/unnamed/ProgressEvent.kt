package unnamed

/** The catalogue store's name for a boot progress report. */
typealias ProgressEvent = BootProgress
