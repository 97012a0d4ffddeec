package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the protobuf-lite messages (GeneratedMessageLite). Each message class registers its
 * default instance when it is initialised; dynamicMethod answers the runtime's questions by
 * number (1 is-initialized, 3 the message info, 4 a new instance, 5 a builder, 6 the default
 * instance).
 */
public abstract class LiteMessage {
    private static final ConcurrentHashMap<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    /** Called from each message class's static initialiser. */
    public static void registerDefaultInstance(Class<? extends LiteMessage> cls, LiteMessage instance) {
        DEFAULTS.put(cls, instance);
    }

    /** The registered default instance of cls, initialising the class first if it has not run yet. */
    public static LiteMessage defaultInstanceFor(Class<? extends LiteMessage> cls) {
        LiteMessage instance = DEFAULTS.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULTS.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + cls.getName());
        }
        return instance;
    }

    public abstract Object dynamicMethod(int method, LiteMessage other);
}
