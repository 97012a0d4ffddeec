package unnamed;

/** A model tensor as a .tflite file's signature names it: its name and shape (-1 for unknown). */
public final class TensorSpec {
    public final String name;
    public final int[] shape;

    public TensorSpec(String name, int[] shape) {
        this.name = name;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(shape);
    }
}
