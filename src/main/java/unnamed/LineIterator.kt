package unnamed

/** The lines of a text, in order (lineSequence). */
class LineIterator(text: CharSequence) : Iterator<String> by text.lineSequence().iterator()
