// Stand-in for Glide's cached-hash array map: an ObjectMap that keeps its hash code until a put
// (putAllFrom goes through put) changes it.
package cache;

import collection.ObjectMap;

public class ArrayObjectMap<K, V> extends ObjectMap<K, V> {
    private int hashCode;
    private boolean hashed;

    @Override
    public V put(K key, V value) {
        hashed = false;
        return super.put(key, value);
    }

    @Override
    public int hashCode() {
        if (!hashed) {
            hashCode = super.hashCode();
            hashed = true;
        }
        return hashCode;
    }
}
