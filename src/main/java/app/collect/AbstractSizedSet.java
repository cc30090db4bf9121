/*
 * Abstract set whose final size() returns computeSize(), so subclasses report their element count
 * only through that method.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractSizedSet extends AbstractSet implements Set, KMutableSet {
    protected AbstractSizedSet() {
    }

    public abstract int computeSize();

    public final int size() {
        return computeSize();
    }
}
