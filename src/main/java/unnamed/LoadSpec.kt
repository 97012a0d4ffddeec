package unnamed

/** CardRecognizer's name for the detector input size a detector is loaded with. */
typealias LoadSpec = InputSize
