/*
 * Message type with a single list field. Its shared default instance is registered with
 * LiteMessage when the class loads, and dynamicMethod answers requests by operation code, as other
 * LiteMessage types do.
 */
package unnamed;

public final class RuleSet extends LiteMessage {
    private static final RuleSet DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, which does not accept additions, so it must be replaced
     * rather than added to.
     */
    private java.util.List rules;

    static {
        RuleSet ruleSet = new RuleSet();
        DEFAULT_INSTANCE = ruleSet;
        LiteMessage.registerDefaultInstance(RuleSet.class, ruleSet);
    }

    public RuleSet() {
        this.rules = java.util.Collections.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage other) {
        // Codes 1 to 6 map to cases 0 to 5: a byte flag, null, schema info, a new instance, a
        // builder, and the default instance. Any other code returns null.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] info = {"", LiteMessage.class};
                return new MessageInfo(RuleSet.DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new RuleSet();
            }
            case 4: {
                return new MessageBuilder(RuleSet.DEFAULT_INSTANCE);
            }
            case 5: {
                return RuleSet.DEFAULT_INSTANCE;
            }
            case 1: {
                return null;
            }
            default:
                return null;
        }
    }

}
