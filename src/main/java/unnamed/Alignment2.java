package unnamed;

/** A one-axis alignment under the name the scan screen holds a Column's alignment by; every AxisAlignment is one. */
public interface Alignment2 {
}
