/*
 * Abstract map whose entrySet, keySet, size and values are final, and each forwards to its
 * matching compute method. Subclasses therefore supply all four views there, rather than relying
 * on AbstractMap's defaults built on entrySet.
 */
package app.collect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

public abstract class AbstractSizedMap extends AbstractMap implements Map, KMutableMap {
    protected AbstractSizedMap() {
    }

    public abstract Set computeEntries();

    public abstract Set computeKeys();

    public abstract int computeSize();

    public abstract Collection computeValues();

    public final Set entrySet() {
        return computeEntries();
    }

    public final Set keySet() {
        return computeKeys();
    }

    public final int size() {
        return computeSize();
    }

    public final Collection values() {
        return computeValues();
    }
}
