package unnamed;

/** Which side of a selection handle points at the text (Compose's SelectionHandleAnchor). */
public enum SelectionSide {
    Left,
    Right
}
