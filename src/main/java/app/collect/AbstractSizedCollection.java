/*
 * Abstract collection whose final size() returns computeSize(). Subclasses give their element
 * count there and must still implement iterator(), which AbstractCollection leaves abstract.
 */
package app.collect;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, KMutableCollection {
    protected AbstractSizedCollection() {
    }

    public abstract int computeSize();

    public final int size() {
        return computeSize();
    }
}
