/*
 * Maps enums to and from their constant names. serialize returns name(), and deserialize uses
 * Enum.valueOf, which throws for an unknown name. supports accepts any enum class.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumAdapter implements JsonSerializer, JsonDeserializer {

    @Override
    public final Object serialize(Object value) {
        return ((Enum) value).name();
    }

    @Override
    public final Object deserialize(Object value, Type type) {
        return Enum.valueOf((Class) type, value.toString());
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }
}
