/*
 * Abstract TransferItemDao that adds only a static helper returning Collections.EMPTY_LIST.
 */
package app.dao2;

import java.util.Collections;
import java.util.List;

public abstract class TransferItemDaoBase implements TransferItemDao {

    public static List<Class<?>> emptyList() {
        return Collections.EMPTY_LIST;
    }

}
