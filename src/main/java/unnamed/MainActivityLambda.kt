package unnamed

import dev.jalrovex.app.MainActivity

/**
 * Collects one of the activity's view-model state flows into an [ActivityStateCollector];
 * [variant] 0 collects the primary state, any other value the secondary state.
 */
class MainActivityLambda(
  val activity: MainActivity,
  completion: mg0?,
  val variant: Byte,
) : no3(2, completion), fa1 {

  /**
   * Set before collecting, so any resume takes the first branch.
   */
  var started: Boolean = false

  override fun create(value: Any?, completion: mg0): mg0 {
    return when (variant.toInt()) {
      0 -> MainActivityLambda(activity, completion, 0)
      else -> MainActivityLambda(activity, completion, 1)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as vh0
    val continuation = p2 as mg0
    (create(scope, continuation) as MainActivityLambda).invokeSuspend(Unit)
    // The body suspends while it collects, so invoke always reports suspension.
    return wh0.COROUTINE_SUSPENDED
  }

  override fun invokeSuspend(result: Any?): Any? {
    if (started) {
      sl5.d(result)
      // A resume means collection returned; this path ends in zy0.p().
      zy0.p()
      return null
    }
    sl5.d(result)
    when (variant.toInt()) {
      0 -> {
        // Variant 0 collects primaryState; the else branch collects secondaryState.
        val state = activity.model.primaryState
        val collector = ActivityStateCollector(activity, 0.toByte())
        started = true
        state.a(collector, this)
      }
      else -> {
        val state = activity.model.secondaryState
        val collector = ActivityStateCollector(activity, 1.toByte())
        started = true
        state.a(collector, this)
      }
    }
    // Collecting a state flow never completes normally.
    return wh0.COROUTINE_SUSPENDED
  }
}
