package unnamed;

/** A one-argument function (Function1) under the name LayoutUtils casts its draw and semantics blocks to. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
