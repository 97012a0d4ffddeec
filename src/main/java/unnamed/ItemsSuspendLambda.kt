/*
 * Holds two resumable bodies that share `receiver`, `cursor`, `source` and `lastValue`; each label
 * stores these before a call that may return the suspended marker and reads them back on resume.
 * Variant 1 builds a `y13` manager with a fresh `og3` in `U` and a channel from `sq5.a`, and
 * computes a value with `manager.u`. It hands that value to the collector's `j`, then loops: wait
 * on `channel.k`, recompute, and call `j` only when the new value differs from the last one. On
 * any Throwable, `U` is given the channel through `l`, then `f` is called on it and `U` is cleared
 * before rethrowing.
 */
package unnamed

/**
 * Suspend lambda with two bodies chosen by [variant]. Variant 0 walks the [source] list
 * and adds to the [input] list; variant 1 runs the [input] block once, emits its result,
 * and after every signal on its channel runs it again, emitting only changed results.
 */
class ItemsSuspendLambda private constructor(
  val variant: Byte,
  var source: Any?,
  val input: Any?,
  completion: mg0?,
) : no3(2, completion), fa1 {

  var lastValue: Any? = null
  var label: Byte = 0
  var receiver: Any? = null
  var cursor: Any? = null

  constructor(list: List<*>, target: ArrayList<*>, completion: mg0?) : this(0, list, target, completion)

  constructor(block: p91, completion: mg0?) : this(1, null, block, completion)

  /**
   * Rebuilds an instance of the same variant from the stored constructor values and keeps `value`
   * in `receiver` for `invokeSuspend`.
   */
  override fun create(value: Any?, completion: mg0): mg0 {
    when (variant.toInt()) {
      0 -> {
        val created = ItemsSuspendLambda(source as List<*>, input as ArrayList<*>, completion)
        created.receiver = value
        return created
      }
      else -> {
        val created = ItemsSuspendLambda(input as p91, completion)
        created.receiver = value
        return created
      }
    }
  }

  /**
   * Variant 1 discards whatever `invokeSuspend` returns and always reports the suspended marker to
   * the caller.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (variant.toInt()) {
      0 -> return (create(p1, p2 as mg0) as ItemsSuspendLambda).invokeSuspend(Unit)
      else -> {
        (create(p1 as o41, p2 as mg0) as ItemsSuspendLambda).invokeSuspend(Unit)
        return wh0.COROUTINE_SUSPENDED
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (variant.toInt()) {
      0 -> {
        var value = result
        val iterator: Iterator<*>
        val list: MutableList<Any?>
        when (label.toInt()) {
          0 -> {
            sl5.d(value)
            value = receiver
            val iterable = source as List<*>
            list = input as ArrayList<Any?>
            iterator = iterable.iterator()
          }
          1 -> {
            val saved = lastValue
            iterator = cursor as Iterator<*>
            list = receiver as MutableList<Any?>
            sl5.d(value)
            if (value as Boolean) {
              list.add(kj0(1, null))
              receiver = list
              cursor = iterator
              lastValue = null
              label = 2
              // No resumable call follows; this path fails with a NullPointerException.
              throw NullPointerException()
            }
            value = saved
          }
          2 -> {
            iterator = cursor as Iterator<*>
            list = receiver as MutableList<Any?>
            sl5.d(value)
          }
          else -> {
            zy0.o("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // An exhausted or empty source list returns the value held at that point, which on first
        // entry is the `receiver`.
        if (!iterator.hasNext()) {
          return value
        }
        if (iterator.next() == null) {
          receiver = list
          cursor = iterator
          lastValue = value
          label = 1
          // No resumable call follows; this path fails with a NullPointerException.
          throw NullPointerException()
        }
        t81.q()
        return null
      }
      else -> {
        val block = input as p91
        val step = label.toInt()
        val suspended = wh0.COROUTINE_SUSPENDED
        val collector: o41
        val manager: y13
        val channel: b60
        var current: Any? = null
        if (step == 0) {
          sl5.d(result)
          collector = receiver as o41
          manager = y13(28.toByte(), false)
          manager.U = og3()
          channel = sq5.a(1, null, null, 6)
        } else {
          // Labels 1 to 3 restore the collector, manager, channel and last value from the fields
          // saved before suspending.
          if (step != 1 && step != 2 && step != 3) {
            zy0.o("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          current = lastValue
          channel = source as b60
          manager = cursor as y13
          collector = receiver as o41
        }
        try {
          if (step == 0) {
            // The first computed value always reaches the collector, with no comparison.
            current = manager.u(channel, block)
            receiver = collector
            cursor = manager
            source = channel
            lastValue = current
            label = 1
            if (collector.j(current, this) === suspended) {
              return suspended
            }
          } else {
            sl5.d(result)
          }
          // Wait for the next signal, unless this resumes from that wait.
          if (step != 2) {
            receiver = collector
            cursor = manager
            source = channel
            lastValue = current
            label = 2
            if (channel.k(this) === suspended) {
              return suspended
            }
          }
          while (true) {
            val next = manager.u(channel, block)
            // Values are compared with equals. For example, results A, A, B (the initial value,
            // then two signals) reach the collector as A and then B.
            if (next != current) {
              receiver = collector
              cursor = manager
              source = channel
              lastValue = next
              label = 3
              if (collector.j(next, this) === suspended) {
                return suspended
              }
              // `current` advances here only when `j` did not suspend. A resume at label 3
              // restores `current` from `lastValue`, already set to `next`, and then falls into
              // the channel wait before recomputing.
              current = next
            }
            receiver = collector
            cursor = manager
            source = channel
            lastValue = current
            label = 2
            if (channel.k(this) === suspended) {
              return suspended
            }
          }
        } catch (e: Throwable) {
          // Cleanup runs for every Throwable, including cancellation, and the exception is
          // rethrown so the caller still sees it.
          val registered = manager.U as nc0?
          if (registered != null) {
            registered.l(channel)
          }
          // If `U` is already null, `lp2.b` receives the message and the `!!` that follows throws
          // a NullPointerException.
          val owned = manager.U as nc0?
          if (owned == null) {
            lp2.b("Called dispose on a manager that has been disposed of")
          }
          owned!!.f()
          manager.U = null
          throw e
        }
      }
    }
  }
}
