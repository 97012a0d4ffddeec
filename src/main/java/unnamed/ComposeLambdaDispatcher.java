/*
 * Packs many two-argument function bodies into one Function2, and the byte $kind set at
 * construction picks which body runs. invoke casts both arguments to the types that body expects
 * and returns its result, usually Unit. Some bodies are composable: they run or skip based on the
 * composer's changed flags. Others push a value into a UI node or the view holder behind it. The
 * rest are IndexedItem comparators that fall back to index order on ties, folds that build strings
 * or coroutine contexts, and a DataStore failure callback. Any other kind tests the two arguments
 * for equality.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

// Several two-argument lambdas merged into one class; $kind picks the body that runs.
public final class ComposeLambdaDispatcher implements Function2 {
   /**
    * Selects the case in invoke: cases 0 to 28 have their own bodies, and any other value,
    * negative ones included, reaches the equality test.
    */
   public final byte $kind;

   /**
    * Ignores its argument and always selects case 0.
    */
   public ComposeLambdaDispatcher(int unused) {
      this.$kind = (byte)0;
   }

   public ComposeLambdaDispatcher(byte kind) {
      this.$kind = kind;
   }

   public Object invoke(Object first, Object second) {
      byte kind = this.$kind;
      Unit unit = null;
      // Returned by comparator cases 27 and 28 when left sorts first; reassigned to 1 or 0
      // otherwise.
      int order = -1;
      // Stays 0 except in case 7, so in the composable cases the test directionValue != 0 is
      // always false and the flag check reduces to (changed & 3) != 2.
      int directionValue = 0;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            // The incoming changed value is only null-checked; the callee always receives flags
            // built from 1.
            AppContent.render(ChangedFlags.flagsFor(1), composer);
            return Unit.INSTANCE;
         }
         case 1: {
            UiNode node = (UiNode)first;
            Function1 block = (Function1)second;
            // Cases 1 to 6 each look up the view holder behind the node through
            // ViewHolders.requireHolder and hand it the second argument through one setter.
            ViewHolders.requireHolder(node).setUpdateBlock(block);
            return Unit.INSTANCE;
         }
         case 2: {
            UiNode node = (UiNode)first;
            Function1 block = (Function1)second;
            ViewHolders.requireHolder(node).setReleaseBlock(block);
            return Unit.INSTANCE;
         }
         case 3: {
            UiNode node = (UiNode)first;
            ModifierChain modifier = (ModifierChain)second;
            ViewHolders.requireHolder(node).setModifier(modifier);
            return Unit.INSTANCE;
         }
         case 4: {
            UiNode node = (UiNode)first;
            Density density = (Density)second;
            ViewHolders.requireHolder(node).setDensity(density);
            return Unit.INSTANCE;
         }
         case 5: {
            UiNode node = (UiNode)first;
            LifecycleOwner owner = (LifecycleOwner)second;
            ViewHolders.requireHolder(node).setLifecycleOwner(owner);
            return Unit.INSTANCE;
         }
         case 6: {
            UiNode node = (UiNode)first;
            SavedStateRegistryOwner owner = (SavedStateRegistryOwner)second;
            ViewHolders.requireHolder(node).setSavedStateRegistryOwner(owner);
            return Unit.INSTANCE;
         }
         case 7: {
            UiNode node = (UiNode)first;
            LayoutDirection direction = (LayoutDirection)second;
            View view = ViewHolders.requireHolder(node);
            // Maps LayoutDirection by ordinal to the Android View constant: ordinal 0 gives 0
            // (left-to-right) and ordinal 1 gives 1 (right-to-left). Any other ordinal goes to
            // Preconditions.unreachable, and the case returns null.
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Preconditions.unreachable();
                  return unit;
               }
               directionValue = 1;
            }
            view.setLayoutDirection(directionValue);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 8: {
            IndexedItem left = (IndexedItem)first;
            IndexedItem right = (IndexedItem)second;
            // Sorts by the KeyedEntry key ascending and breaks ties by original index, so equal
            // keys keep input order; for example, equal keys at indices 3 and 1 compare as
            // compare(3, 1) = 1.
            int compareTo = ((KeyedEntry)left.value).key.compareTo(((KeyedEntry)right.value).key);
            return compareTo == 0 ? Intrinsics.compare(left.index, right.index) : compareTo;
         }
         case 9: {
            String text = (String)first;
            ContextElement element = (ContextElement)second;
            text.getClass();
            element.getClass();
            // Fold step: an empty accumulator yields just the element's string, otherwise a comma
            // and space join them, so folding A then B over an empty string gives A, B.
            return text.length() == 0 ? element.toString() : new StringBuilder(text).append(", ").append(element).toString();
         }
         case 10: {
            StringBuilder builder = (StringBuilder)first;
            x72 element = (x72)second;
            // Adds the separator only once the builder holds more than one character, so a builder
            // of length 0 or 1 takes the element with no separator; the same builder is returned
            // for chaining.
            if (builder.length() > 1) {
               builder.append(", ");
            }
            return builder.append(element);
         }
         case 11: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Cases 11, 12, 16 and 17 only decide whether to skip: on false the group is skipped,
            // and on true nothing is emitted.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : directionValue != 0)) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : directionValue != 0)) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Passes bit 0 of changed and whether its low two bits differ from 2; on false the
            // stored group is skipped instead of emitting the paragraph.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               SettingsText.paragraph(48, 0, composer, Paddings.padding(ModifierRoot.INSTANCE, 0.0F, 2.0F, 0.0F, 4.0F, 5),
                     "Helps the developer see how many people use JalroVex, when, and which cards get scanned. Sent: the card each scan names, what you do in the app, the app and Android version, the phone model and its language, under a random number made on this phone. Never a picture, your name or where you are. Turning this off deletes anything not yet sent and forgets the number.");
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : directionValue != 0)) {
               // Draws a 12-unit check glyph in the check tint when the flags allow it.
               IconViews.icon(IconGlyph.CHECK, 12.0F, IconTints.checkTint, null, null, composer, 54, 24);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The size in megabytes is formatted from a fixed constant and spliced between the
               // two fixed text pieces, then shown as one paragraph.
               String text = CoreUtils.concat("The ORB references geometric verification matches against \u2014 ",
                     NumberFormats.format(921.39672),
                     " MB, fetched once and kept in the app's storage. A copy you already have (descriptors.bin) can be picked instead with \u201cuse a file you already have\u201d; it is adopted once its size and SHA-256 match the inventory.");
               SettingsText.paragraph(48, 0, composer, Paddings.padding(ModifierRoot.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13), text);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : directionValue != 0)) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : directionValue != 0)) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            ComposeUiNode uiNode = (ComposeUiNode)first;
            ModifierChain modifier = (ModifierChain)second;
            ((UiNode)uiNode).setModifier(modifier);
            return Unit.INSTANCE;
         }
         case 19: {
            ComposeUiNode uiNode = (ComposeUiNode)first;
            CompositionLocalMap localMap = (CompositionLocalMap)second;
            UiNode node = (UiNode)uiNode;
            // Stores the map, then reads density, layout direction and view configuration from it
            // in that order and applies each one to the node.
            node.compositionLocalMap = localMap;
            NodeChain nodes = node.nodes;
            CompositionLocalKey densityKey = CompositionLocals.DENSITY;
            PersistentLocalMap persistentMap = (PersistentLocalMap)localMap;
            persistentMap.getClass();
            node.setDensity((Density)LocalReads.read(persistentMap, densityKey));
            CompositionLocalKey directionKey = CompositionLocals.LAYOUT_DIRECTION;
            LayoutDirection direction = (LayoutDirection)LocalReads.read(persistentMap, directionKey);
            // A changed direction invalidates measurement, then the parent's layer or, with no
            // parent, the owner view, then the node's own layers. It then tells each node in the
            // chain through onLayoutDirectionChanged.
            if (node.layoutDirection != direction) {
               node.layoutDirection = direction;
               node.invalidateMeasurements();
               UiNode parent = node.getParent();
               if (parent != null) {
                  parent.invalidateLayer();
               } else {
                  NodeOwner owner = node.owner;
                  if (owner != null) {
                     ((ComposeHostView)owner).invalidate();
                  }
               }
               node.invalidateLayers();
               for (BaseSource chained = (BaseSource)nodes.head; chained != null; chained = chained.child) {
                  chained.onLayoutDirectionChanged();
               }
            }
            node.setViewConfiguration((ViewConfiguration)LocalReads.read(persistentMap, CompositionLocals.VIEW_CONFIGURATION));
            // Walk the chain and invalidate every composition-local consumer (kind bit 0x8000).
            BaseSource head = (BaseSource)nodes.head;
            // The walk runs only when the head's aggregateChildMask has the bit, and the check at
            // the loop end stops it once a node's aggregate mask no longer carries it.
            if ((head.aggregateChildMask & 0x8000) != 0) {
               for (; head != null; head = head.child) {
                  if ((head.childMask & 0x8000) != 0) {
                     BaseSource current = head;
                     FrameWriter pending = null;
                     // Depth-first over delegates: a record with exactly one matching delegate
                     // continues with it directly. With two or more matches, they all go onto the
                     // lazily created pending stack, and NodeLookup.pop supplies the next node to
                     // visit.
                     while (current != null) {
                        if (current instanceof LocalConsumerNode) {
                           BaseSource consumer = current.delegate;
                           // Attached consumers are invalidated now; detached ones are flagged
                           // awaitingInvalidation instead.
                           if (consumer.attached) {
                              NodeInvalidation.invalidateUpdated(consumer);
                           } else {
                              consumer.awaitingInvalidation = true;
                           }
                        } else if ((current.childMask & 0x8000) != 0 && current instanceof BaseRecord) {
                           BaseSource delegate = ((BaseRecord)current).delegates;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.childMask & 0x8000) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (pending == null) {
                                       pending = new FrameWriter(new BaseSource[16]);
                                    }
                                    if (current != null) {
                                       pending.add(current);
                                       current = null;
                                    }
                                    pending.add(delegate);
                                 }
                              }
                           }
                           if (count == 1) {
                              continue;
                           }
                        }
                        current = NodeLookup.pop(pending);
                     }
                  }
                  if ((head.aggregateChildMask & 0x8000) == 0) {
                     break;
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 20: {
            ComposeUiNode uiNode = (ComposeUiNode)first;
            MeasurePolicy policy = (MeasurePolicy)second;
            ((UiNode)uiNode).setMeasurePolicy(policy);
            return Unit.INSTANCE;
         }
         case 21: {
            ComposeUiNode uiNode = (ComposeUiNode)first;
            ((Integer)second).getClass();
            ((UiNode)uiNode).getClass();
            return Unit.INSTANCE;
         }
         case 22: {
            CoroutineContext acc = (CoroutineContext)first;
            ContextElement element = (ContextElement)second;
            CoroutineContext result = element;
            acc.getClass();
            result.getClass();
            // Fold step of context addition: the element's key is removed from the accumulator
            // first, so a duplicate key is replaced rather than repeated. If nothing is left, the
            // element alone is the result.
            CoroutineContext removed = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            if (removed != empty) {
               // Keep the continuation interceptor last in the combined context.
               ContextKeys interceptorKey = ContextKeys.INTERCEPTOR;
               ContinuationInterceptor interceptor = (ContinuationInterceptor)removed.get(interceptorKey);
               if (interceptor == null) {
                  result = new CombinedContext(element, removed);
               } else {
                  CoroutineContext left = removed.minusKey(interceptorKey);
                  if (left == empty) {
                     result = new CombinedContext(interceptor, result);
                  } else {
                     result = new CombinedContext(interceptor, new CombinedContext(element, left));
                  }
               }
            }
            return result;
         }
         case 23:
            return ((CoroutineContext)first).plus((ContextElement)second);
         case 24:
            return ((CoroutineContext)first).plus((ContextElement)second);
         case 25: {
            boolean booleanValue = (Boolean)first;
            ContextElement element = (ContextElement)second;
            // Ignores the element and returns the accumulated boolean unchanged.
            return booleanValue;
         }
         case 26: {
            PendingUpdate update = (PendingUpdate)first;
            Throwable error = (Throwable)second;
            update.getClass();
            // Fails the update's acknowledgement with the given error, or with a
            // CancellationException when no error was supplied.
            update.ack.completeExceptionally(error == null
                  ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                  : error);
            return Unit.INSTANCE;
         }
         case 27: {
            IndexedItem left = (IndexedItem)first;
            IndexedItem right = (IndexedItem)second;
            // Orders by score descending, then by index ascending. The result is -1 when left has
            // the higher score, or ties with a smaller index; 1 when right wins the same way; and
            // 0 only for equal score and index. For example, scores 0.9 and 0.4 give -1.
            if (!(((RankedCandidate)left.value).score > ((RankedCandidate)right.value).score) && (((RankedCandidate)left.value).score != ((RankedCandidate)right.value).score || left.index >= right.index)) {
               if (!(((RankedCandidate)right.value).score > ((RankedCandidate)left.value).score) && (((RankedCandidate)left.value).score != ((RankedCandidate)right.value).score || right.index >= left.index)) {
                  order = 0;
               } else {
                  order = 1;
               }
            }
            return order;
         }
         case 28: {
            IndexedItem left = (IndexedItem)first;
            IndexedItem right = (IndexedItem)second;
            // Same ordering on tieBreakScore, with a missing score treated as 0.0: null against
            // 0.2 gives 1, and equal values fall back to comparing indices.
            Double leftSimilarity = ((RankedCandidate)left.value).tieBreakScore;
            double rightValue = 0.0;
            double leftValue;
            if (leftSimilarity != null) {
               leftValue = leftSimilarity;
            } else {
               leftValue = 0.0;
            }
            Double rightSimilarity = ((RankedCandidate)right.value).tieBreakScore;
            if (rightSimilarity != null) {
               rightValue = rightSimilarity;
            }
            if (!(leftValue > rightValue)) {
               if (rightValue > leftValue) {
                  order = 1;
               } else {
                  order = Intrinsics.compare(left.index, right.index);
               }
            }
            return order;
         }
         default:
            // Any kind without a case compares the two arguments with null-safe equality and
            // returns the boolean.
            return Intrinsics.areEqual(first, second);
      }
   }
}
