/*
 * Abstract list whose size() is final and always returns computeSize(), so subclasses report their
 * count there instead of overriding size().
 */
package app.collect;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractIndexedList extends AbstractList implements List, KMutableList {
    protected AbstractIndexedList() {
    }

    public abstract int computeSize();

    public abstract Object elementAt(int index);

    public final Object remove(int index) {
        return elementAt(index);
    }

    public final int size() {
        return computeSize();
    }
}
