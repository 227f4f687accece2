/*
 * Gson type adapter factory that supplies Gson's built-in DateTypeAdapter only when the requested
 * raw type is exactly java.util.Date.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Date;

public class DateAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory declines the type. Because the check uses ==,
    // subclasses of Date fall through to other factories.
    return type.getRawType() == Date.class
        ? (TypeAdapter<T>) new com.google.gson.internal.bind.DateTypeAdapter() : null;
  }
}
