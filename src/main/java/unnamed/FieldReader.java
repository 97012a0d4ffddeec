package unnamed;

import java.lang.reflect.Field;

/**
 * Reads a public field of an object by its name.
 */
public abstract class FieldReader {
    public static Object get(Object target, String name) {
        try {
            Field field = target.getClass().getField(name);
            return field.get(target);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(target.getClass().getName() + " has no readable field " + name, e);
        }
    }
}
