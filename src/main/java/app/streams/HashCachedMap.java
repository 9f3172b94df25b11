/*
 * Extends ArrayMap to remember its hash code; each overridden mutator here zeroes the cache before
 * changing contents, so the next hashCode call recomputes it.
 */
package app.streams;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * An array map subclass that caches the result of {@link #hashCode}.
 */
public final class HashCachedMap<K, V> extends ArrayMap<K, V> {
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
      // Zero doubles as the not-yet-computed marker, so a map whose real hash is 0, such as an
      // empty one, recomputes on every call.
      cachedHash = super.hashCode();
    }
    return cachedHash;
  }

  @Override
  public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
    cachedHash = 0;
    super.putAll(map);
  }

  @Override
  public V removeAt(int index) {
    cachedHash = 0;
    return super.removeAt(index);
  }

  @Override
  public V setValueAt(int index, V value) {
    cachedHash = 0;
    return super.setValueAt(index, value);
  }

  @Override
  public V put(K key, V value) {
    cachedHash = 0;
    return super.put(key, value);
  }
}
