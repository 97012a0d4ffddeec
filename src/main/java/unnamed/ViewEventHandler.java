/*
 * The kind byte picks the action. Kind 0 forwards an accessibility event through the owner view's
 * parent, and any other kind observes a scoped item again with the owner's snapshot observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventHandler implements Function1 {
  public final byte kind;
  public final AndroidOwner owner;

  public ViewEventHandler(AndroidOwner owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object arg) {
    byte kind = this.kind;
    AndroidOwner owner = this.owner;
    switch (kind) {
      case 0: {
        AccessibilityEvent event = (AccessibilityEvent) arg;
        View view = owner.view;
        // The view must have a parent; the parent's boolean answer is returned boxed.
        return view.getParent().requestSendAccessibilityEvent(view, event);
      }
      default: {
        ScopedItem item = (ScopedItem) arg;
        // The item is observed again only while its own owners collection contains it, using
        // owner.observerCallback and a new ActionThunk.
        if (item.owners.contains(item)) {
          SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
          ViewEventHandler callback = owner.observerCallback;
          ActionThunk action = new ActionThunk(item, owner, (byte) 2);
          snapshotObserver.observer.observe(item, callback, action);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
