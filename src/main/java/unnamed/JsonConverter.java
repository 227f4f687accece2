/*
 * Turns an object into a JSON string in two steps. toJsonCompatible runs it through the converters
 * and keeps the first non-null result. toJsonString then writes that result as a simple value, a
 * list or a map using the org.json.alipay classes. Null input gives null, and an unsupported type
 * in either step throws IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonConverter {
    /**
     * Public and mutable: converters appended later go after ObjectTypeAdapter and are tried last.
     */
    public static List<JsonDeserializer> converters = new ArrayList<>();

    static {
        converters.add(new SimpleTypeAdapter());
        converters.add(new EnumAdapter());
        converters.add(new DateLongConverter());
        converters.add(new MapTypeAdapter());
        converters.add(new CollectionAdapter());
        converters.add(new JsonArrayAdapter());
        converters.add(new ObjectTypeAdapter());
    }

    /**
     * 转换成字符串
     *
     * @param bean 要转换的对象
     * @return java.lang.String
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String toJsonString(Object bean) {
        if (bean == null) {
            return null;
        }
        bean = toJsonCompatible(bean);
        Class cls = bean.getClass();

        if (JsonTypes.isSimpleType(cls)) {
            // A simple value is written from its toString() text through org.json.alipay.b.c.
            return org.json.alipay.b.c(bean.toString());
        } else if (Collection.class.isAssignableFrom(cls)) {
            List list = (List) bean;
            return new org.json.alipay.a(list).toString();
        } else if (Map.class.isAssignableFrom(cls)) {
            Map map = (Map) bean;
            return new org.json.alipay.b(map).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + cls);
    }

    /**
     * 转换成兼容的Json对象,仅JSON支持的基本对象才会返回
     */
    @SuppressWarnings("rawtypes")
    public static Object toJsonCompatible(Object bean) {
        if (bean == null) {
            return null;
        }
        Class cls = bean.getClass();
        for (JsonDeserializer converter : converters) {
            if (converter.canConvert(cls)) {
                Object result = converter.convert(bean);
                // If a converter accepts the class but returns null, the search doesn't stop; the
                // next converter in list order is tried.
                if (result != null) {
                    return result;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + cls);
    }
}
