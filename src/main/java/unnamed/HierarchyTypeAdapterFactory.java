/*
 * Gson factory that applies one adapter to a class and all its subtypes.
 */
package unnamed;

import com.google.gson.Gson;

public class HierarchyTypeAdapterFactory implements TypeAdapterFactory
{
    public final Class typeHierarchy;
    public final TypeAdapter adapter;

    public HierarchyTypeAdapterFactory(Class typeHierarchy, TypeAdapter adapter)
    {
        this.typeHierarchy = typeHierarchy;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        Class cls = type.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries the next
        // factory. For example, with Number as the hierarchy, Integer matches and String does not.
        if (!typeHierarchy.isAssignableFrom(cls))
            return null;

        return new HierarchyTypeAdapter(this, cls);
    }

    @Override
    public String toString()
    {
        return "Factory[typeHierarchy=" + typeHierarchy.getName() + ",adapter=" + adapter + "]";
    }

}
