/*
 * Value pairing a label with an action handler. Two instances are equal when their labels match by
 * equals and both refer to the same handler object.
 */
package unnamed;

public final class CustomAccessibilityAction {
    public final String label;
    public final ActionHandler action;

    public CustomAccessibilityAction(String label, ActionHandler action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        // The handler is compared by reference, so two distinct handler objects never make equal
        // actions even if they behave alike.
        return this.label.equals(customAccessibilityAction.label) && this.action == customAccessibilityAction.action;
    }

    public final int hashCode() {
        // Action hash plus 31 times label hash; a label hash of 2 and an action hash of 5 give 67.
        return this.action.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
