package unnamed;

/** Hears a new value (a text field's value, or an IME action). */
public interface ValueListener extends kotlin.jvm.functions.Function1<Object, Object> {
}
