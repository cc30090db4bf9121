package app.collect;

import java.util.AbstractSet;
import java.util.Set;

import markers.SetMarker;

public abstract class AbstractSizedSet extends AbstractSet implements Set, SetMarker {
    protected AbstractSizedSet() {
    }

    public abstract int computeSize();

    /**
     * Final, so size always comes from computeSize, called anew each time.
     */
    public final int size() {
        return computeSize();
    }
}
