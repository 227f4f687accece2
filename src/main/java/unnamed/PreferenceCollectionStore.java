/*
 * Stores Java-serializable collections as Base64 text in the private "recentFace"
 * SharedPreferences file. putCollection serializes with ObjectOutputStream, encodes the bytes and
 * writes them through putString. getCollection reverses those steps. Each instance opens the
 * preferences and a single editor at construction, and all writes go through apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

/**
 * Collection存储在sp中
 */
public class PreferenceCollectionStore {

  public PreferenceCollectionStore(Context context) {
    // One editor is shared by every put. Each apply commits to memory at once and writes to disk
    // in the background.
    prefs = context.getSharedPreferences("recentFace", Context.MODE_PRIVATE);
    editor = prefs.edit();
  }

  public static PreferenceCollectionStore of(Context context) {
    return new PreferenceCollectionStore(context);
  }

  public SharedPreferences prefs;
  public SharedPreferences.Editor editor;

  /**
   * 获得String值
   */
  public String getString(String key) {
    // A missing key yields the empty string, which getCollection treats as no stored collection.
    return prefs.getString(key, "");
  }

  public PreferenceCollectionStore putString(String key, String value) {
    editor.putString(key, value).apply();
    // Returns this so calls can be chained.
    return PreferenceCollectionStore.this;
  }

  public PreferenceCollectionStore putCollection(String key, Collection collection)
      throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
    // Every element must be Serializable, otherwise writeObject throws NotSerializableException.
    objectOutputStream.writeObject(collection);
    // Flag 0 equals Base64.DEFAULT, which inserts line breaks into long output. Decoding with
    // DEFAULT accepts those breaks.
    String collectionString = new String(Base64.encode(byteArrayOutputStream.toByteArray(), 0));
    objectOutputStream.close();
    putString(key, collectionString);
    return PreferenceCollectionStore.this;
  }

  @SuppressWarnings("unchecked")
  public Collection getCollection(String key)
      throws IOException, ClassNotFoundException {
    String collectionString = getString(key);
    // Blank or whitespace-only stored text returns null instead of being decoded.
    if (!TextUtils.isEmpty(collectionString) && !TextUtils.isEmpty(collectionString.trim())) {
      byte[] mobileBytes = Base64.decode(collectionString.getBytes(), Base64.DEFAULT);
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
      ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
      // Invalid Base64 makes decode throw IllegalArgumentException. A stored object that is not a
      // Collection makes this cast throw ClassCastException.
      Collection collection = (Collection) objectInputStream.readObject();
      objectInputStream.close();
      return collection;
    } else {
      return null;
    }
  }
}
