package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node the overlay keeps for one side of the view. */
public final class NodeHandle {
    public final AccessibilityNodeInfo node;

    public NodeHandle(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
