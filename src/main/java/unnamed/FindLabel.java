package unnamed;

/** What a find's thumbnail shows while it has no picture (Find.label): its card's name, when known. */
public final class FindLabel {
    public final Printing printing;

    public FindLabel(Printing printing) {
        this.printing = printing;
    }

    /** The card's name, or null when the printing names none. */
    public String text() {
        String name = printing == null ? null : printing.name;
        return name == null || name.isEmpty() ? null : name;
    }
}
