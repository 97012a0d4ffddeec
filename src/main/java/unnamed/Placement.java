package unnamed;

/**
 * Which layout pass a node needs again. TripleHolder.enqueue puts lookahead passes into the
 * lookahead set; MEASURE and PLACE go there too when the node has a lookahead root.
 */
public enum Placement {
    LOOKAHEAD_MEASURE,
    LOOKAHEAD_PLACE,
    MEASURE,
    PLACE
}
