package unnamed;

/** Who named the printing of each find: the scanner, the user, a price tie, printed evidence, or nobody yet. */
public final class StatusCounts extends r80 {
    public final int scanner;

    public final int user;

    public final int priceTie;

    /** Settled by the printed collector number or the set symbol. */
    public final int printedEvidence;

    public final int unresolved;

    public StatusCounts(int scanner, int user, int priceTie, int printedEvidence, int unresolved) {
        super(scanner, user, priceTie, printedEvidence, unresolved);
        this.scanner = scanner;
        this.user = user;
        this.priceTie = priceTie;
        this.printedEvidence = printedEvidence;
        this.unresolved = unresolved;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatusCounts)) {
            return false;
        }
        StatusCounts counts = (StatusCounts) other;
        return scanner == counts.scanner && user == counts.user && priceTie == counts.priceTie
                && printedEvidence == counts.printedEvidence && unresolved == counts.unresolved;
    }

    @Override
    public int hashCode() {
        return (((scanner * 31 + user) * 31 + priceTie) * 31 + printedEvidence) * 31 + unresolved;
    }

    @Override
    public String toString() {
        return "StatusCounts(scanner=" + scanner + ", user=" + user + ", priceTie=" + priceTie + ", printedEvidence=" + printedEvidence + ", unresolved=" + unresolved + ")";
    }
}
