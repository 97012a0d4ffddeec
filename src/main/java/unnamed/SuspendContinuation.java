package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public Object savedState;
   public CoroutineContext context;
   public Object value;
   public Object result;
   public int label;

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before re-entering runWithThreadContext with this continuation, which
      // now holds the result.
      this.label |= Integer.MIN_VALUE;
      return SystemProperties.INSTANCE.runWithThreadContext(null, null, null, null, this);
   }
}
