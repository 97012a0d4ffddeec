/*
 * Runs as a one-shot state machine. The first `invokeSuspend` sets `started` and passes a value to
 * `source.a`, returning the suspended marker if `a` does; a later resume only checks the result
 * and returns Unit.
 */
package unnamed

/**
 * Emits [interaction] to [source] once. Variant 0 emits [lq2] wrapping the interaction
 * instead of the interaction itself.
 */
class WatchLambda private constructor(
  val variant: Byte,
  val source: aa2,
  val interaction: kq2,
  completion: mg0?,
) : no3(2, completion), fa1 {

  var started: Boolean = false

  constructor(interaction: kq2, source: aa2, completion: mg0?) : this(0, source, interaction, completion)

  constructor(source: aa2, interaction: kq2, completion: mg0?, variant: Byte) : this(variant, source, interaction, completion)

  /**
   * Copies keep variants 1 and 2 distinct, though `invokeSuspend` handles every non-zero variant
   * the same way.
   */
  override fun create(value: Any?, completion: mg0): mg0 {
    return when (variant.toInt()) {
      0 -> WatchLambda(interaction, source, completion)
      1 -> WatchLambda(source, interaction, completion, 1)
      else -> WatchLambda(source, interaction, completion, 2)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as vh0
    val continuation = p2 as mg0
    return (create(scope, continuation) as WatchLambda).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome: Any? = Unit
    val interaction = this.interaction
    val source = this.source
    val suspended = wh0.COROUTINE_SUSPENDED
    if (started) {
      sl5.d(result)
      return outcome
    }
    sl5.d(result)
    when (variant.toInt()) {
      0 -> {
        val wrapped = lq2(interaction)
        // `started` is set before the call, so the resume after a suspension returns Unit instead
        // of calling `a` again.
        started = true
        if (source.a(wrapped, this) === suspended) {
          outcome = suspended
        }
      }
      else -> {
        started = true
        if (source.a(interaction, this) === suspended) {
          outcome = suspended
        }
      }
    }
    return outcome
  }
}
