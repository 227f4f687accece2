/*
 * Converts Date values to and from their epoch-millisecond Long form, so a Date at 1000 ms becomes
 * 1000L and back. supports accepts Date and any subclass of it.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateLongConverter implements JsonSerializer, JsonDeserializer {
    @Override
    public final Object serialize(Object src) {
        return Long.valueOf(((Date) src).getTime());
    }

    @Override
    public final Object deserialize(Object json, Type type) {
        return new Date(((Long) json).longValue());
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }
}
