/*
 * Converts between Java arrays and JSON arrays; supports accepts any array class. serialize makes
 * each element JSON-compatible and collects the results in a List. deserialize creates an array of
 * the target class's component type and fills it element by element through JsonBinder.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Array adapter.
 */
public final class JsonArrayAdapter implements JsonSerializer, JsonDeserializer {

    @Override
    public final Object serialize(Object src) {
        Object[] sourceArray = (Object[]) src;
        List array = new ArrayList();
        for (Object anItem : sourceArray) {
            array.add(JsonConverter.toJsonCompatible(anItem));
        }
        return array;
    }

    @Override
    public final Object deserialize(Object src, Type typeOfT) {
        // Input that is not the library's JSON array class yields null rather than an exception.
        if (!src.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        org.json.alipay.a jsonArray = (org.json.alipay.a) src;
        if (typeOfT instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }

        // Only a plain array Class has a component type to build from; for example, String[] gives
        // String, and each JSON element is converted to that type.
        Class type = (Class) typeOfT;
        Class componentType = type.getComponentType();
        int length = jsonArray.a();
        Object array = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
            Array.set(array, i, JsonBinder.toJavaObject(jsonArray.a(i), componentType));
        }
        return array;
    }

    @Override
    public final boolean supports(Class<?> clz) {
        return clz.isArray();
    }

}
