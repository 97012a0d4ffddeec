package unnamed;

import java.util.Iterator;

public final class KindIterable implements Iterable, MutableEntry {
   public final byte kind;
   public final Object source;

   public KindIterable(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * kind selects both the iterator and the cast of source. Any kind other than 0 or 1 treats
    * source as a BoolOption; a mismatched source throws ClassCastException.
    */
   @Override
   public final Iterator iterator() {
      byte kind=this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return new IteratorWrapper((Iterator)((Composable)source).get());
         case 1:
            return new NodeSequenceIterator((NodeSequence)source);
         default:
            return new Iterator2((BoolOption)source);
      }
   }
}
