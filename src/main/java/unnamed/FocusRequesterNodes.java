/*
 * Holds the focus nodes registered with one requester and asks them to take focus through
 * requestFocus. Three shared instances act as markers: requestFocus rejects DEFAULT and CANCEL
 * through Preconditions.fail. When nothing is registered it prints a warning and returns.
 * Otherwise it searches the subtree under each registered node for focus modifiers to visit.
 */
package unnamed;

public final class FocusRequesterNodes {
   public final FrameWriter nodes;
   public static final FocusRequesterNodes DEFAULT = new FocusRequesterNodes();
   public static final FocusRequesterNodes CANCEL = new FocusRequesterNodes();
   public static final FocusRequesterNodes UNSPECIFIED = new FocusRequesterNodes();

   public FocusRequesterNodes() {
      this.nodes = new FrameWriter(new FocusNode[16]);
   }

   // Searches each registered node's subtree (kind bit 0x400) until one takes focus.
   public static final void requestFocus(FocusRequesterNodes requester) {
      requester.getClass();
      if (requester != DEFAULT) {
         if (requester != FocusRequesterNodes.CANCEL) {
            FrameWriter registered = requester.nodes;
            int size = registered.size;
            if (size == 0) {
               System.out.println((Object)"FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
               return;
            }

            Object[] content = registered.content;
            // Each registered node gets its own search; a success ends only that node's search,
            // and the loop goes on to the next registered node.
            for (int index = 0; index < size; index++) {
               FocusNode focusNode = (FocusNode)content[index];
               // An unattached node is logged but still searched.
               if (!((BaseSource)focusNode).delegate.attached) {
                  Logger3.log("visitChildren called on an unattached node");
               }

               FrameWriter stack = new FrameWriter(new BaseSource[16]);
               BaseSource root = ((BaseSource)focusNode).delegate;
               BaseSource firstChild = root.child;
               // Seeds the stack with the root's first chained child, or lets NodeLookup.collect
               // fill it when the root has none.
               if (firstChild == null) {
                  NodeLookup.collect(stack, root);
               } else {
                  stack.add(firstChild);
               }

               search:
               while (true) {
                  int stackSize = stack.size;
                  if (stackSize == 0) {
                     break;
                  }

                  stackSize--;
                  BaseSource current = (BaseSource)stack.removeAt(stackSize);
                  // When aggregateChildMask lacks the focus bit 0x400, this chain is not scanned
                  // and NodeLookup.collect adds more nodes from current to the stack instead.
                  if ((current.aggregateChildMask & 0x400) == 0) {
                     NodeLookup.collect(stack, current);
                     continue;
                  }

                  for (; current != null; current = current.child) {
                     // Only the first node in the chain with the bit is processed; the break after
                     // it returns to popping the stack.
                     if ((current.childMask & 0x400) != 0) {
                        FrameWriter pending = null;
                        while (current != null) {
                           if (current instanceof FocusNodeModifier) {
                              // A true result from visitFocus(7) ends this registered node's
                              // search; false moves on to the next candidate.
                              if (((FocusNodeModifier)current).visitFocus(7)) {
                                 break search;
                              }
                           } else if ((current.childMask & 0x400) != 0 && current instanceof BaseRecord) {
                              BaseSource delegate = ((BaseRecord)current).delegates;
                              int count = 0;
                              for (; delegate != null; delegate = delegate.child) {
                                 if ((delegate.childMask & 0x400) != 0) {
                                    // A single matching delegate is followed directly; with two or
                                    // more, the current one and each later match go onto the
                                    // pending stack and are popped in turn.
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
                        break;
                     }
                  }
               }
            }
            return;
         }

         Preconditions.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
         return;
      }

      Preconditions.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
   }
}
