/*
 * Map marked as a Kotlin read-only type, adding one abstract lookup method that takes a key and
 * returns V.
 */
package app.collect;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

interface LookupMap<K, V> extends Map<K, V>, KMappedMarker {
    V lookup(K k);
}
