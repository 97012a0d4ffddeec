/*
 * Runs as a pointer-input state machine with labels 0 to 3. Label 1 resumes with the result of
 * `nq3.b`, label 2 with the result of `ct0.f`, which is given a `SlopCallback` over a new `ew2`,
 * and label 3 after `ct0.l`, which is given a `DragUpdateCallback` sharing that same `ew2` and a
 * `tn2`. The `ew2` and `tn2` are saved in `accumulator` and `buffer` before each call that may
 * suspend, so a resume reuses them. Once the drag is followed, distance and velocity decide
 * between `onDone` and `ResetAction`.
 */
package unnamed

/**
 * Waits for a press whose y position is at most [threshold] while [probe] is not above
 * zero, follows the drag, and calls [onDone] when the drag went further than a quarter of
 * [maxDelta] or ended with a velocity above 1500; otherwise launches a [ResetAction].
 */
class FrameSampler(
  val threshold: Float,
  val probe: od,
  val scope: vh0,
  val maxDelta: Float,
  val onDone: p91,
  completion: mg0?,
) : vy2(2, completion), fa1 {

  lateinit var accumulator: ew2
  lateinit var buffer: tn2
  var label: Byte = 0
  var savedTo: Any? = null

  override fun create(value: Any?, completion: mg0): mg0 {
    val maxDelta = this.maxDelta
    val onDone = this.onDone
    val created = FrameSampler(threshold, probe, scope, maxDelta, onDone, completion)
    created.savedTo = value
    return created
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as to3, p2 as mg0) as FrameSampler).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val pointerScope = savedTo as to3
    val step = label.toInt()
    val launchScope = this.scope
    val maxDelta = this.maxDelta
    val done = Unit
    val probe = this.probe
    val suspended = wh0.COROUTINE_SUSPENDED
    if (step != 0 && step != 1 && step != 2 && step != 3) {
      zy0.o("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    val distance: ew2
    val tracker: tn2
    if (step == 3) {
      tracker = buffer
      distance = accumulator
      sl5.d(result)
    } else {
      val slopChange: Any?
      if (step == 2) {
        distance = accumulator
        sl5.d(result)
        slopChange = result
      } else {
        val down: Any?
        if (step == 1) {
          sl5.d(result)
          down = result
        } else {
          sl5.d(result)
          savedTo = pointerScope
          label = 1
          down = nq3.b(pointerScope, this, 2)
          if (down === suspended) {
            return suspended
          }
        }
        // The low 32 bits of `c` are read as a Float and compared with `threshold`.
        val firstDown = down as so2
        // Start only for a press no lower than the threshold, and only while the probe is at rest.
        if (Float.fromBits((firstDown.c and 0xffffffffL).toInt()) > threshold || (probe.d() as Number).toFloat() > 0.0f) {
          return done
        }
        distance = ew2()
        val pointerId = firstDown.a
        val slopCallback = SlopCallback(distance, 1.toByte())
        savedTo = pointerScope
        accumulator = distance
        label = 2
        slopChange = ct0.f(pointerScope, pointerId, slopCallback, this)
        if (slopChange === suspended) {
          return suspended
        }
      }
      val change = slopChange as so2?
      if (change == null) {
        return done
      }
      val newTracker = tn2(12.toByte())
      val uptime = change.b
      val moved = distance.T
      // Packs 0.0 into the high 32 bits and the distance so far into the low 32 bits, the same
      // half the press position was read from, and records it at the change's time `b`.
      newTracker.e(uptime, (0.0f.toRawBits().toLong() shl 32) or (moved.toRawBits().toLong() and 0xffffffffL))
      to5.c(launchScope, null, null, DragStartAction(probe, distance, maxDelta, null), 3)
      val pointerId = change.a
      tracker = newTracker
      val dragCallback = DragUpdateCallback(distance, newTracker, this.maxDelta, this.scope, this.probe, 1.toByte())
      savedTo = null
      accumulator = distance
      buffer = newTracker
      label = 3
      if (ct0.l(pointerScope, pointerId, dragCallback, this) === suspended) {
        return suspended
      }
    }
    // The tracker's result, limited by a packed pair of `Float.MAX_VALUE` values, is reduced by
    // `n44.c` to the single number compared against 1500 below.
    val velocity = n44.c(tracker.g(nt5.g(Float.MAX_VALUE, Float.MAX_VALUE)))
    // With `maxDelta` 400 the cut-off is 100: a drag of 120 calls `onDone`. A drag of 80 calls it
    // only with a velocity above 1500; otherwise a `ResetAction` is handed to `to5.c`.
    if (!(distance.T > maxDelta * 0.25f) && !(velocity > 1500.0f)) {
      to5.c(launchScope, null, null, ResetAction(probe, null, 1.toByte()), 3)
      return done
    }
    onDone.a()
    return done
  }
}
