package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Reflection helper that forces access to members regardless of their Java access modifiers.
 */
public final class ForceAccessible extends com.google.gson.internal.reflect.ReflectionAccessor {
  /**
   * Access is forced on any member; its modifiers are never checked first.
   */
  @Override public void makeAccessible(AccessibleObject accessibleObject) {
    accessibleObject.setAccessible(true);
  }
}
