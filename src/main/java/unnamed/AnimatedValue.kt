package unnamed

/**
 * A float value that animates within bounds (Compose's Animatable<Float>): its state, clamp to
 * [lowerBound, upperBound], and snapTo, which sets the clamped target at once.
 */
class AnimatedValue(initial: Float, @JvmField val lowerBound: Float, @JvmField val upperBound: Float) {
    @JvmField val internalState: AnimationStateHolder = AnimationStateHolder(initial)

    val value: Float
        get() = (internalState.valueState.value as Number).toFloat()

    /** value coerced into the bounds (a Float). */
    fun clamp(value: Any?): Any? = (value as Number).toFloat().coerceIn(lowerBound, upperBound)

    /** Stops any run and sets the value to target, clamped. */
    suspend fun snapTo(target: Float) {
        internalState.isRunning = false
        internalState.valueState.value = clamp(target)
    }
}
