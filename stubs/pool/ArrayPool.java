// Stand-in for Glide's array pool: byte arrays are taken and given back for reuse (a few kept at most).
package pool;

import java.util.ArrayDeque;
import java.util.Iterator;

public class ArrayPool {
    private static final int MAX_KEPT = 4;
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (free.size() < MAX_KEPT) {
            free.push(array);
        }
    }
}
