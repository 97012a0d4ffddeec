package unnamed;

/** MutableFloatState under its minified name (mutableFloatStateOf): h() reads the value, i(value) writes it. */
public final class vk2 extends ab2 {
    public vk2(float initial) {
        super(initial);
    }

    public float h() {
        return (Float) getValue();
    }

    public void i(float value) {
        setValue(value);
    }
}
