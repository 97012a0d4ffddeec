/*
 * Passes one event to every wrapped handler in array order; an exception from any handler stops
 * delivery to the ones after it.
 */
package unnamed;

public final class CompositeHandler implements Handler2 {
   public final Handler2[] handlers;

   public CompositeHandler(Handler2[] handlers) {
      this.handlers = handlers;
   }

   @Override
   public final void handle(Event2 event2) {
      Handler2[] handlers = this.handlers;
      for (Handler2 handler : handlers) {
         handler.handle(event2);
      }
   }
}
