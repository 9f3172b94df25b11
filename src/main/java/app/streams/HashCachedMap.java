package app.streams;

import n.a_2;
import n.g_2;

/**
 * An array map subclass that caches the result of {@link #hashCode}.
 */
public final class HashCachedMap<K, V> extends a_2<K, V> {
  /**
   * Zero means not yet computed, so a map whose real hash is zero is recomputed on every call.
   */
  private int cachedHash;

  @Override
  public void clear() {
    cachedHash = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    // Calculate hash if needed.
    if (cachedHash == 0) {
      cachedHash = super.hashCode();
    }
    return cachedHash;
  }

  @Override
  public void j(g_2<? extends K, ? extends V> eachSet) {
    // Every mutator clears the cache before delegating.
    cachedHash = 0;
    super.j(eachSet);
  }

  @Override
  public V k(int index) {
    cachedHash = 0;
    return super.k(index);
  }

  @Override
  public V l(int index, V value) {
    cachedHash = 0;
    return super.l(index, value);
  }

  @Override
  public V put(K key, V value) {
    cachedHash = 0;
    return super.put(key, value);
  }
}
