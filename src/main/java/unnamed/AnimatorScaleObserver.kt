/*
 * Runs as a resumable state machine. Label 0 registers the content observer and builds a `ur` over
 * `provider`. Label 1 resumes after the iterator's `b` call, whose result is read as the loop's
 * Boolean condition. Label 2 resumes after the collector's `j` call. Before each call that may
 * return the suspended marker, the collector and iterator are stored in `listener` and `iterator`
 * so the next `invokeSuspend` can pick them up. The observer is registered once, on entry, and
 * unregistered both when the loop ends and when anything is thrown inside the `try`.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

/**
 * Registers [observer] for [uri] and emits the current animator duration scale each time
 * [provider] delivers a signal. The observer is unregistered when the signals end or
 * collection fails.
 */
class AnimatorScaleObserver(
  val resolver: ContentResolver,
  val uri: Uri,
  val observer: n84,
  val provider: `as`,
  val context: Context,
  completion: mg0?,
) : no3(2, completion), fa1 {

  lateinit var iterator: ur
  var label: Byte = 0
  var listener: Any? = null

  /**
   * Copies the constructor values into a fresh instance and keeps `value` in `listener`, where
   * `invokeSuspend` later reads it as the collector.
   */
  override fun create(value: Any?, completion: mg0): mg0 {
    val provider = this.provider
    val context = this.context
    val created = AnimatorScaleObserver(resolver, uri, observer, provider, context, completion)
    created.listener = value
    return created
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as o41, p2 as mg0) as AnimatorScaleObserver).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val step = label.toInt()
    val observer = this.observer
    val resolver = this.resolver
    val suspended = wh0.COROUTINE_SUSPENDED
    // Any label other than 0, 1 or 2 means the machine was resumed without first being started.
    if (step != 0 && step != 1 && step != 2) {
      zy0.o("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    val collector: o41
    if (step == 0) {
      sl5.d(result)
      collector = listener as o41
      resolver.registerContentObserver(uri, false, observer)
    } else {
      collector = listener as o41
    }
    try {
      val channelIterator: ur
      var hasNext: Any?
      if (step == 1) {
        channelIterator = this.iterator
        sl5.d(result)
        hasNext = result
      } else {
        if (step == 2) {
          channelIterator = this.iterator
          sl5.d(result)
        } else {
          channelIterator = ur(provider)
        }
        listener = collector
        this.iterator = channelIterator
        label = 1
        hasNext = channelIterator.b(this)
        if (hasNext === suspended) {
          return suspended
        }
      }
      while (hasNext as Boolean) {
        channelIterator.c()
        // The setting is read again on every pass, with 1.0 used when it is absent, so each pass
        // hands the collector the value current at that moment.
        val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
        listener = collector
        this.iterator = channelIterator
        label = 2
        if (collector.j(scale, this) === suspended) {
          return suspended
        }
        listener = collector
        this.iterator = channelIterator
        label = 1
        hasNext = channelIterator.b(this)
        if (hasNext === suspended) {
          return suspended
        }
      }
    } catch (e: Throwable) {
      resolver.unregisterContentObserver(observer)
      throw e
    }
    resolver.unregisterContentObserver(observer)
    return Unit
  }
}
