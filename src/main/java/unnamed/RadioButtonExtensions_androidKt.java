package unnamed;

/** Kotlin's file class for the presenter's `value` extension property. */
public final class RadioButtonExtensions_androidKt {
    private RadioButtonExtensions_androidKt() {
    }

    public static Object getValue(Presenter presenter) {
        return presenter.getValue();
    }
}
