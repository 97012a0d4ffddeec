package unnamed

/** Animatable(initialValue) under its minified holder. */
object ut0 {
    @JvmStatic
    fun a(initial: Float): od = od(initial)
}
