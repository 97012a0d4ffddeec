package unnamed

/*
 * One animated value of an infinite transition (InfiniteAnimation) as DeferredAction kind 6
 * updates it: a new start or target restarts its animation from the default spec and marks the
 * transition running.
 */

/** An animated value: its start and target, the animation between them, and its transition. */
class ZoomController(@JvmField val state: InfiniteAnimation) {
    @JvmField var fromValue: Float? = null
    @JvmField var toValue: Float? = null
    @JvmField var animation: ZoomAnimation? = null
    @JvmField var finished: Boolean = true
    /** Set when the animation must restart on the next frame. */
    @JvmField var dirty: Boolean = false
}

/** Converts the animated value to and from the vectors the animation runs on. */
typealias ZoomConverter = VectorConverter

/** The spec a restarted animation uses. */
object ZoomDefaults {
    @JvmField val spec: AnimSpec = AnimationSpecs.defaultSpec()
}

/** An animation from start to target under spec, with an initial velocity (null: at rest). */
class ZoomAnimation(
    @JvmField val converter: ZoomConverter,
    @JvmField val spec: AnimSpec,
    @JvmField val start: Float,
    @JvmField val target: Float,
    @JvmField val initialVelocity: Float?,
)
