/*
 * Interface pairing an object-to-object apply method with a raw iterate() method.
 */
package app.collect;

import java.util.Iterator;

public interface Transformer {
    Object apply(Object obj);

    Iterator iterate();
}
