package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of reusable values looked up by key. acquire hands out an idle pooled value that
 * matches the key (taking it out of the pool) or creates a new one; release puts a value back for
 * the next acquire; clear destroys every idle value.
 */
public abstract class ResourcePool<K, V> {
    private final List<V> idle = new ArrayList<>();

    public abstract V createValue(K key);

    public abstract void destroyValue(V value);

    public abstract boolean matches(K key, V value);

    public synchronized V acquire(K key) {
        for (int i = 0; i < idle.size(); i++) {
            V value = idle.get(i);
            if (matches(key, value)) {
                idle.remove(i);
                return value;
            }
        }
        return createValue(key);
    }

    public synchronized void release(V value) {
        if (value != null && !idle.contains(value)) {
            idle.add(value);
        }
    }

    public synchronized void clear() {
        for (V value : idle) {
            destroyValue(value);
        }
        idle.clear();
    }
}
