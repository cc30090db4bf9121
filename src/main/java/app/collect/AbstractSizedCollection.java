package app.collect;

import java.util.AbstractCollection;
import java.util.Collection;

import markers.CollectionMarker;

/**
 * size is final and calls computeSize on every call; nothing is cached.
 */
public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, CollectionMarker {
    protected AbstractSizedCollection() {
    }

    public abstract int computeSize();

    public final int size() {
        return computeSize();
    }
}
