package unnamed

/** The catalogue store's name for the receiver of boot progress reports. */
typealias ProgressListener = (BootProgress) -> Unit
