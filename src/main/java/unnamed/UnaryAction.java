package unnamed;

/** A one-argument step (Kotlin's Function1) under the name the text pipeline calls. */
public interface UnaryAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
