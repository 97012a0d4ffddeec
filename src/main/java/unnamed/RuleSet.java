package unnamed;

public final class RuleSet extends LiteMessage {
    private static final RuleSet DEFAULT_INSTANCE;
    private ProtoList rules;

    static {
        RuleSet ruleSet = new RuleSet();
        DEFAULT_INSTANCE = ruleSet;
        LiteMessage.registerDefaultInstance(RuleSet.class, ruleSet);
    }

    public RuleSet() {
        this.rules = ArrayProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage other) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] info = {"", Rule.class};
                return new MessageInfo(RuleSet.DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new RuleSet();
            }
            case 4: {
                return new RuleSetBuilder(RuleSet.DEFAULT_INSTANCE);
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
