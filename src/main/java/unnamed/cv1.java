package unnamed;

/** RowScope/ColumnScope.weight's element under its minified name (see WeightModifier). */
public class cv1 extends WeightModifier {
    public cv1(float weight, boolean fill) {
        super(weight, fill);
    }
}
