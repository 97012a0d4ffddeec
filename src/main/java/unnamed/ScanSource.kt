package unnamed

/** Where a scan job (ScanSourceJob) gets its result from; load blocks until it is there. */
fun interface ScanSource {
    fun load(): Any?
}
