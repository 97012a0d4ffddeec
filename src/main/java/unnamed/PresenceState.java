package unnamed;

/** What the detector sees, for pacing: a card in play (ACTIVE), no card (EMPTY), a card already read (LATCHED). */
public enum PresenceState {
    ACTIVE,
    EMPTY,
    LATCHED
}
