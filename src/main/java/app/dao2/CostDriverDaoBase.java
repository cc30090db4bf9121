/*
 * Abstract CostDriverDao that adds only a static helper returning Collections.EMPTY_LIST.
 */
package app.dao2;

import java.util.Collections;
import java.util.List;

public abstract class CostDriverDaoBase implements CostDriverDao {
    public CostDriverDaoBase() {
    }

    public static List<Class<?>> emptyList() {
        return Collections.EMPTY_LIST;
    }
}
