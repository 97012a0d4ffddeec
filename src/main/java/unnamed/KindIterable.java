/*
 * Turns a source into an Iterator; the kind byte, fixed at construction, decides how the source is
 * read.
 */
package unnamed;

import java.util.Iterator;

public final class KindIterable implements Iterable, MutableEntry {
   public final byte kind;
   public final Object source;

   public KindIterable(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      byte kind=this.kind;
      Object source = this.source;
      // Kind 0 indexes the iterator that the source returns when invoked, kind 1 iterates a
      // sequence, and any other kind wraps the source as a BoolOption.
      switch (kind) {
         case 0:
            return new kotlin.collections.IndexingIterator((Iterator)((Composable)source).invoke());
         case 1:
            return ((kotlin.sequences.Sequence)source).iterator();
         default:
            return new Iterator2((BoolOption)source);
      }
   }
}
