package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter<AtomicInteger> {
  @Override
  public AtomicInteger read(JsonReader in) throws IOException {
    try {
      return new AtomicInteger(in.nextInt());
    } catch (NumberFormatException e) {
      // A JSON number that is not an int surfaces here and is rethrown wrapped in JsonSyntaxException.
      throw new com.google.gson.JsonSyntaxException(e);
    }
  }

  @Override
  public void write(JsonWriter out, AtomicInteger value) throws IOException {
    // Only the current int value is written.
    out.value(value.get());
  }
}
