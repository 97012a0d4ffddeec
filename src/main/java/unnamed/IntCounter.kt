package unnamed

/** A count a screen keeps (DeferredAction kind 8 lowers it). */
class IntCounter(@JvmField var count: Int)
