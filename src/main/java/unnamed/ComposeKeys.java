package unnamed;

/**
 * The node setters a layout emits (ComposeUiNode's companion), under every name the callers use,
 * and the base of the composer's empty-slot marker's class.
 */
public class ComposeKeys {
    /** Runs its argument when it is a Function0 (StateReducer's default kind). */
    public static final KeyFunction SWITCH_FUNCTION_KEY = argument -> {
        if (argument instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) argument).invoke();
        }
    };
    public static final d5 SET_MEASURE_POLICY = new d5(NodeSetter.MEASURE_POLICY);
    public static final d5 SET_LOCAL_MAP = new d5(NodeSetter.LOCAL_MAP);
    public static final d5 SET_KEY_HASH = new d5(NodeSetter.KEY_HASH);
    public static final d5 SET_MODIFIER = new d5(NodeSetter.MODIFIER);
    public static final d5 Y = SET_MEASURE_POLICY;
    public static final d5 X = SET_LOCAL_MAP;
    public static final d5 Z = SET_KEY_HASH;
    public static final d5 W = SET_MODIFIER;
    public static final d5 SET_POLICY = SET_MEASURE_POLICY;
    public static final d5 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final d5 setPolicy = SET_MEASURE_POLICY;
    public static final d5 SET_LOCALS = SET_LOCAL_MAP;
    /** The local map setter, which also gives the node its density (the scan-flash ring's name). */
    public static final d5 SET_DENSITY = SET_LOCAL_MAP;
    public static final d5 SET_COMPOSITION_LOCAL_MAP = SET_LOCAL_MAP;
    public static final d5 setLocalMap = SET_LOCAL_MAP;
    public static final d5 setLocals = SET_LOCAL_MAP;
    public static final d5 SET_COMPOSITE_KEY = SET_KEY_HASH;
    public static final d5 SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final d5 SET_HASH = SET_KEY_HASH;
    public static final d5 setKeyHash = SET_KEY_HASH;
    public static final d5 setModifier = SET_MODIFIER;

    protected ComposeKeys() {
    }
}
