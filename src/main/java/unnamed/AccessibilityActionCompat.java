/*
 * Pairs an integer action id with a platform AccessibilityNodeInfo.AccessibilityAction and builds
 * a fixed table of these pairs once, when the class initializes. Each constructor either adopts a
 * platform action passed in or creates one from the id and label, so every path sets the wrapped
 * action. Equality and hashing look only at that wrapped action and never at actionId. toString
 * works the other way: it names the action from actionId through ActionSymbols and falls back to
 * the platform label. Eight of the table entries are kept as public constants.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat
{
	public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
	public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
	public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
	public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
	public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
	public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
	public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
	public static final AccessibilityActionCompat ACTION_SCROLL_UP;
	/**
	 * The id given at construction. toString reads it, but equals and hashCode ignore it, and it
	 * is not checked against the id inside an adopted action.
	 */
	public final int actionId;
	/**
	 * Non-null after construction, because both constructor branches assign an object: either the
	 * platform action handed in or one built from actionId and the label. It is typed Object, yet
	 * toString casts it to AccessibilityAction.
	 */
	public final Object action;

    static
    {
		// This block uses single-bit ids that double from 1 up to 2097152. Passing null makes the
		// constructor build each platform action itself with a null label.
		new AccessibilityActionCompat(null, 1, null, null);
		new AccessibilityActionCompat(null, 2, null, null);
		new AccessibilityActionCompat(null, 4, null, null);
		new AccessibilityActionCompat(null, 8, null, null);
		new AccessibilityActionCompat(null, 16, null, null);
		new AccessibilityActionCompat(null, 32, null, null);
		// Of the single-bit ids, only 64, 128, 4096 and 8192 are kept in public fields.
		ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
		ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
		new AccessibilityActionCompat(null, 256, null, MoveAtGranularityArguments.class);
		new AccessibilityActionCompat(null, 512, null, MoveAtGranularityArguments.class);
		new AccessibilityActionCompat(null, 1024, null, MoveHtmlArguments.class);
		new AccessibilityActionCompat(null, 2048, null, MoveHtmlArguments.class);
		ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
		ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
		new AccessibilityActionCompat(null, 16384, null, null);
		new AccessibilityActionCompat(null, 32768, null, null);
		new AccessibilityActionCompat(null, 65536, null, null);
		new AccessibilityActionCompat(null, 131072, null, SetSelectionArguments.class);
		new AccessibilityActionCompat(null, 262144, null, null);
		new AccessibilityActionCompat(null, 524288, null, null);
		new AccessibilityActionCompat(null, 1048576, null, null);
		new AccessibilityActionCompat(null, 2097152, null, SetTextArguments.class);

		// From here on, platform AccessibilityAction constants are passed in, so the wrapper
		// adopts them as they are and the framework resource id only fills actionId.
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
				android.R.id.accessibilityActionShowOnScreen, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
				android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);
		ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
				android.R.id.accessibilityActionScrollUp, null, null);
		ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
				android.R.id.accessibilityActionScrollLeft, null, null);
		ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
				android.R.id.accessibilityActionScrollDown, null, null);
		ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
				android.R.id.accessibilityActionScrollRight, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP,
				android.R.id.accessibilityActionPageUp, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN,
				android.R.id.accessibilityActionPageDown, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT,
				android.R.id.accessibilityActionPageLeft, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT,
				android.R.id.accessibilityActionPageRight, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
				android.R.id.accessibilityActionContextClick, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
				android.R.id.accessibilityActionSetProgress, null, SetProgressArguments.class);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
				android.R.id.accessibilityActionMoveWindow, null, MoveWindowArguments.class);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP,
				android.R.id.accessibilityActionShowTooltip, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP,
				android.R.id.accessibilityActionHideTooltip, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD,
				android.R.id.accessibilityActionPressAndHold, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER,
				android.R.id.accessibilityActionImeEnter, null, null);

        // Each of these blocks reads its platform constant only when SDK_INT reaches the level
        // that branch checks. Below that level, the null argument makes the constructor create an
        // action from the same resource id, so each action gets a wrapper on any device.
        if (Build.VERSION.SDK_INT >= 32)
        {
			Object object = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
            new AccessibilityActionCompat(object, android.R.id.accessibilityActionDragStart, null, null);
		}
		else new AccessibilityActionCompat(null, android.R.id.accessibilityActionDragStart, null, null);

        if (Build.VERSION.SDK_INT >= 32)
        {
			Object object = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
            new AccessibilityActionCompat(object, android.R.id.accessibilityActionDragDrop, null, null);
		}
		else new AccessibilityActionCompat(null, android.R.id.accessibilityActionDragDrop, null, null);

        if (Build.VERSION.SDK_INT >= 32)
        {
			Object object = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
            new AccessibilityActionCompat(object, android.R.id.accessibilityActionDragCancel, null, null);
		}
		else new AccessibilityActionCompat(null, android.R.id.accessibilityActionDragCancel, null, null);

        if (Build.VERSION.SDK_INT >= 33)
        {
			Object object = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
            new AccessibilityActionCompat(object, android.R.id.accessibilityActionShowTextSuggestions, null, null);
		}
		else new AccessibilityActionCompat(null, android.R.id.accessibilityActionShowTextSuggestions, null, null);

        if (Build.VERSION.SDK_INT >= 34)
        {
			// The scroll-in-direction action comes from a helper rather than a direct constant
			// read, and only at SDK 34 or higher.
			Object object = AccessibilityApi34.scrollInDirectionAction();
            new AccessibilityActionCompat(object, android.R.id.accessibilityActionScrollInDirection, null, null);
		}
		else new AccessibilityActionCompat(null, android.R.id.accessibilityActionScrollInDirection, null, null);

		int sdkLevel = SdkInfo.level;

        // The first test already requires SDK_INT 36 or higher, so the conditional takes
        // SDK_INT_FULL. The platform constant is read only when that full value is at least
        // 3600001; otherwise the action is built from id 16908383.
        if (Build.VERSION.SDK_INT >= 36
                && (Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001)
        {
			Object object = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
            new AccessibilityActionCompat(object, 16908383, null, null);
		}
		else new AccessibilityActionCompat(null, 16908383, null, null);
	}

    /**
     * With a non-null object, that object becomes action as given and label plays no part. With
     * null, a new platform action is created from actionId and label.
     */
    public AccessibilityActionCompat(Object object, int actionId, CharSequence label, Class classLabel)
    {
        this.actionId = actionId;

        if (object == null)
        {
            action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            action = object;
        }
    }

    /**
     * Builds a new platform action from the id and label. For example, (5, "Share") wraps a new
     * AccessibilityAction with id 5 and label Share.
     */
    public AccessibilityActionCompat(int actionId, String string)
    {
        this(null, actionId, string, null);
    }

    @Override
    public final boolean equals(Object object)
    {
        // Two wrappers are equal when their actions are equal, even if their actionId fields
        // differ. Any object that is not an AccessibilityActionCompat, null included, is unequal.
        if (object == null) return false;
        if (!(object instanceof AccessibilityActionCompat)) return false;

        Object object2 = action;

        if (object2 == null)
        {
            if (((AccessibilityActionCompat)object).action != null) return false;
        }
        else if (!object2.equals(((AccessibilityActionCompat)object).action)) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        Object object = action;

        // Hashes the wrapped action alone, which matches equals; 0 stands for a null action.
        if (object != null)
        {
            return object.hashCode();
        }

        return 0;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // ActionSymbols maps the id to a symbolic name, and only the exact text ACTION_UNKNOWN
        // triggers the label fallback.
        String actionName = ActionSymbols.symbolicName(actionId);

        if (actionName.equals("ACTION_UNKNOWN"))
        {
            Object object = action;

            // The cast requires action to be a platform AccessibilityAction. With a null label,
            // ACTION_UNKNOWN is printed as is.
            if (((AccessibilityNodeInfo.AccessibilityAction)object).getLabel() != null)
            {
                actionName = ((AccessibilityNodeInfo.AccessibilityAction)object).getLabel().toString();
            }
        }

        sb.append(actionName);

        return sb.toString();
    }
}
