/*
 * StateBase subtype whose text form is the fixed IN_PROGRESS label.
 */
package unnamed;

public final class InProgressState extends StateBase {
    @Override // java.lang.Object
    public final String toString() {
        return "IN_PROGRESS";
    }
}
