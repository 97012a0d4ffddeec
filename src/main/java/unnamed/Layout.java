package unnamed;

/** The model code's name for the tensor layouts; the values are those of TensorLayout. */
public final class Layout {
    public static final TensorLayout NCHW = TensorLayout.NCHW;
    public static final TensorLayout NHWC = TensorLayout.NHWC;

    private Layout() {
    }
}
