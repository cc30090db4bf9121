package offline.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * A map that holds its values weakly: once a value is no longer referenced elsewhere it may be
 * collected, and its key then reads as absent. Used by the database sessions as their identity
 * map of loaded entities. Not synchronized; the sessions lock around every call.
 */
public class WeakValueHashMap<K, V> {

    private final HashMap<K, ValueRef<K, V>> map = new HashMap<>();
    private final ReferenceQueue<V> queue = new ReferenceQueue<>();

    private static class ValueRef<K, V> extends WeakReference<V> {
        final K key;

        ValueRef(K key, V value, ReferenceQueue<V> queue) {
            super(value, queue);
            this.key = key;
        }
    }

    /** Drops the entries whose values were collected. */
    @SuppressWarnings("unchecked")
    private void expunge() {
        ValueRef<K, V> ref;
        while ((ref = (ValueRef<K, V>) queue.poll()) != null) {
            // Only remove the entry if it still holds this (collected) reference.
            if (map.get(ref.key) == ref) {
                map.remove(ref.key);
            }
        }
    }

    /** The value for the key, or null if there is none or it was collected. */
    public V get(Object key) {
        expunge();
        ValueRef<K, V> ref = map.get(key);
        return ref == null ? null : ref.get();
    }

    /** Puts the value under the key and returns the value it replaces, if still present. */
    public V put(K key, V value) {
        expunge();
        ValueRef<K, V> old = map.put(key, new ValueRef<>(key, value, queue));
        return old == null ? null : old.get();
    }

    public V remove(Object key) {
        expunge();
        ValueRef<K, V> old = map.remove(key);
        return old == null ? null : old.get();
    }

    public void clear() {
        // References still queued are skipped by expunge, as their entries are gone.
        map.clear();
    }
}
