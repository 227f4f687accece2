/*
 * Creates an empty EnumSet from a generic type given at construction. The type must be a
 * parameterized type whose first type argument is a concrete class; otherwise an EnumSetException
 * naming the type is thrown.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Creates an empty {@link EnumSet} for a parameterized EnumSet type.
 */
public class EnumSetFactory implements TypeCollectionFactory {
    public final java.lang.reflect.Type type;


    public EnumSetFactory(final ParentContainer parentContainer, final java.lang.reflect.Type type) {
        this.type = type;
    }

    @Override
    public Object createEmptySet() {
        java.lang.reflect.Type genericType = type;
        if (!(genericType instanceof ParameterizedType)) {
            throw new EnumSetException("Invalid EnumSet type: " + type.toString());
        }

        // Only the first type argument is read, so for EnumSet<Color> this is Color.class; a
        // wildcard or type variable is not a Class and fails the next check.
        Type enumType = ((ParameterizedType)genericType).getActualTypeArguments()[0];
        if(!(enumType instanceof Class)) {
            throw new EnumSetException("Invalid EnumSet type: " + type.toString());
        }

        // The raw cast is needed because the enum class is known only at runtime; EnumSet.noneOf
        // throws ClassCastException if the class is not an enum.
        return EnumSet.noneOf((Class)enumType);
    }
}
