package offline.entitiy;

import java.util.ArrayList;

/**
 * List of entities returned by the query methods of Entity2.
 */
public class EntityList<E> extends ArrayList<E> {

    /** Add given item. */
    public void addEntity(E e) {
        add(e);
    }
}
