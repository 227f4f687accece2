/*
 * Gson factory that serves a java.sql.Time adapter for exactly that raw type. It returns null for
 * every other type, so Gson moves on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Time;

public class TimeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return type.getRawType() == Time.class ? (TypeAdapter<T>) new com.google.gson.internal.bind.TimeTypeAdapter() : null;
    }
}
