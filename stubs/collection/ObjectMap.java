// Stand-in for the collection library's array map: keys and values interleaved in one array,
// looked up by equals, in insertion order.
package collection;

import java.util.Arrays;
import java.util.Objects;

public class ObjectMap<K, V> {
    public int size;
    private Object[] array = new Object[8];

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) array[index << 1];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(key, array[i << 1])) {
                return i;
            }
        }
        return -1;
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }

    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            V old = valueAt(index);
            array[(index << 1) + 1] = value;
            return old;
        }
        if (size << 1 == array.length) {
            array = Arrays.copyOf(array, array.length * 2);
        }
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    public void putAllFrom(ObjectMap<? extends K, ? extends V> other) {
        for (int i = 0; i < other.size; i++) {
            put(other.keyAt(i), other.valueAt(i));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ObjectMap) || ((ObjectMap<?, ?>) o).size != size) {
            return false;
        }
        ObjectMap<?, ?> other = (ObjectMap<?, ?>) o;
        for (int i = 0; i < size; i++) {
            int j = other.indexOfKey(keyAt(i));
            if (j < 0 || !Objects.equals(valueAt(i), other.valueAt(j))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += Objects.hashCode(keyAt(i)) ^ Objects.hashCode(valueAt(i));
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            builder.append(i > 0 ? ", " : "").append(keyAt(i)).append('=').append(valueAt(i));
        }
        return builder.append('}').toString();
    }
}
