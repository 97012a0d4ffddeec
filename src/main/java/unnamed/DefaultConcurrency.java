package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class DefaultConcurrency {
   public static final int defaultConcurrency;

   static {
      // The property is read and its value is stored.
      // The reader is given a default of 16 and bounds from 1 to Integer.MAX_VALUE.
      defaultConcurrency = (int) SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
