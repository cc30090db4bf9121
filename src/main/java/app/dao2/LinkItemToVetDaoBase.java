/*
 * Abstract LinkItemToVetDao with a no-argument constructor and a static helper returning
 * Collections.EMPTY_LIST.
 */
package app.dao2;

import java.util.Collections;
import java.util.List;

public abstract class LinkItemToVetDaoBase implements LinkItemToVetDao {
    public LinkItemToVetDaoBase() {
    }

    public static List<Class<?>> emptyList() {
        return Collections.EMPTY_LIST;
    }
}
