package unnamed;

/** The density under its minified name: A turns dp into pixels. */
public interface on0 extends Density {
    default float A(float dp) {
        return toPx(dp);
    }
}
