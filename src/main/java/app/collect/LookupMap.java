package app.collect;

import java.util.Map;

import markers.ReadOnlyMarker;

/**
 * Package-private; adds lookup(K) to the Map contract with the same types.
 */
interface LookupMap<K, V> extends Map<K, V>, ReadOnlyMarker {
    V lookup(K k);
}
