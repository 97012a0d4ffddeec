package unnamed

/** Yields what [next] returns, in order, until it first returns null. */
fun <T : Any> pumpUntilNull(next: () -> T?): Sequence<T> = sequence {
    // Lazy: next is called once per item requested, and never again after it returns null.
    while (true) {
        val item = next() ?: break
        yield(item)
    }
}
