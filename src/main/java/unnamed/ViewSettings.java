/*
 * Mutable holder of view display options in public fields; strings and objects start null and the
 * flags start false.
 */
package unnamed;

public final class ViewSettings {
    public String title;
    public String subtitle;
    public d70 iconSpec;
    public e92 shape;
    public boolean isVisible;
    public boolean isLoading;
    public boolean isSelected;
    public boolean isDismissible;
    public boolean isExpanded;
    public boolean isEditable;
}
