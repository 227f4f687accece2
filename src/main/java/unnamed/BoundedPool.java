/*
 * Keeps released objects in a fixed-size array used as a stack, so acquire returns the most
 * recently released one, or null when empty. Slots below size hold pooled objects; release throws
 * for an object already pooled and returns false once the array is full.
 */
package unnamed;

/**
 * 有大小限制的对象池
 */
public class BoundedPool<T> implements androidx.core.util.Pools.Pool<T> {
  public final Object[] pool;

  public int size;

  public BoundedPool(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    this.pool = new Object[maxPoolSize];
  }

  @Override
  @SuppressWarnings("unchecked")
  public T acquire() {
    if (size > 0) {
      final int lastPooledIndex = size - 1;
      T instance = (T) pool[lastPooledIndex];
      pool[lastPooledIndex] = null;
      size--;
      return instance;
    }
    return null;
  }

  @Override
  public boolean release(T instance) {
    if (isInPool(instance)) {
      throw new IllegalStateException("Already in the pool!");
    }
    if (size < pool.length) {
      pool[size] = instance;
      size++;
      return true;
    }
    return false;
  }

  public final boolean isInPool(T instance) {
    for (int i = 0; i < size; i++) {
      // Comparison is by identity, not equals, and scans only the first size slots.
      if (pool[i] == instance) {
        return true;
      }
    }
    return false;
  }
}
