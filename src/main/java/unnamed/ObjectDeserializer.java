/*
 * Contract for reading a value of the given type from a JSON reader with a parse context.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 对象反序列化接口
 */
public interface ObjectDeserializer<T> {
    T deserialze(JsonReader3 jsonReader, Type type, JsonContext jsonContext) throws ParseException2;
}
