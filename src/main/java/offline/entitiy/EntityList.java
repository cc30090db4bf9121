package offline.entitiy;

import java.util.ArrayList;

/**
 * List of entities returned by the query methods of Entity2.
 */
public class EntityList extends ArrayList {

    /** Add given item. */
    public void addEntity(Entity2 e) {
        // This is a raw list; its elements are only guaranteed to be Entity2 when added through
        // this method.
        add(e);
    }
}
