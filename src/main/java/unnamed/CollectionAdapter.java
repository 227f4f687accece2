/*
 * Converts between Java collections and JSON values. serialize turns any Iterable into an
 * ArrayList of JSON-compatible items. deserialize rebuilds a typed collection from an
 * org.json.alipay.a instance: createCollection supplies a concrete container, and JsonBinder binds
 * each element to the generic type argument. supports accepts every Collection subtype.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * 內建序列化轉換器
 * <p>
 * 負責集合序列化與反序列化的轉換器實現類 。根據不同的集合類型實現反序列化。<br/>
 */
public final class CollectionAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * Picks a concrete class by testing whether the declared class could hold it, so the order of
     * checks decides the result: Collection or Set gets HashSet, SortedSet gets TreeSet, and List
     * gets ArrayList. AbstractCollection is matched by equality first because it would otherwise
     * also accept HashSet.
     */
    public static Collection<Object> createCollection(final Class<?> cls,
                                                      final Type type) {

        Collection<Object> res;
        if (cls == AbstractCollection.class) {
            res = new ArrayList<Object>();
        } else if (cls.isAssignableFrom(HashSet.class)) {
            res = new HashSet<Object>();
        } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
            res = new LinkedHashSet<Object>();
        } else if (cls.isAssignableFrom(TreeSet.class)) {
            res = new TreeSet<Object>();
        } else if (cls.isAssignableFrom(ArrayList.class)) {
            res = new ArrayList<Object>();
        } else if (cls.isAssignableFrom(EnumSet.class)) {
            // An EnumSet must be created with its element class, taken here from the first type
            // argument.
            Type elementType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0]
                    : Object.class;
            res = (EnumSet) EnumSet.noneOf((Class) elementType);
        } else {
            try {
                // Any other class is built through its public no-argument constructor, and a
                // failure becomes IllegalArgumentException.
                res = (Collection<Object>) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + cls.getName());
            }
        }
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object serialize(final Object obj) {
        List<Object> list = new ArrayList<Object>();
        for (Object item : (Iterable) obj) {
            list.add( JsonConverter.toJsonCompatible(item) );
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object deserialize(final Object obj, final Type type) {
        // Only an object whose class is exactly org.json.alipay.a is accepted, not a subclass.
        // Anything else yields null, and a null obj throws NullPointerException here.
        if (!obj.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        Class<?> cls = TypeHelper.getRawType(type);
        org.json.alipay.a list = (org.json.alipay.a) obj;
        Collection<Object> res = createCollection(cls, type);
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Does not support the implement for generics.");
        }
        ParameterizedType pType = (ParameterizedType) type;
        Type paramerterType = pType.getActualTypeArguments()[0];
        // Example: for List<String>, cls is List, so createCollection returns an ArrayList, and
        // each list.a(i) is bound as String.
        for (int i = 0; i < list.a(); i++) {
            res.add(JsonBinder.bind( list.a(i), paramerterType));
        }
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean supports(final Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }

}
