package unnamed;

/** What settled a find's printing, under the name the refinement code uses: see SerialScan. */
public interface CandidateList {
    SerialScan USER = SerialScan.USER;
    SerialScan PRICE = SerialScan.PRICE;
    SerialScan COLLECTOR = SerialScan.COLLECTOR;
    SerialScan SYMBOL = SerialScan.SYMBOL;

    String name();

    int ordinal();
}
