package unnamed;

/** Tells an animated scroll to stop once the distance so far (a Float) is enough. */
public interface StopCondition extends kotlin.jvm.functions.Function1<Object, Object> {
}
