package unnamed;

/** How many unused subcomposed slots a subcompose layout keeps for reuse (SubcomposeSlotReusePolicy). */
public final class SlotPolicies {
    /** Keeps none: a slot not used in a measure pass is disposed. */
    public static final SlotPolicies DEFAULT = new SlotPolicies(0);

    public final int maxSlotsToRetain;

    public SlotPolicies(int maxSlotsToRetain) {
        this.maxSlotsToRetain = maxSlotsToRetain;
    }
}
