/*
 * Gives BaseDao subclasses a static helper that returns an immutable empty list.
 */
package app.dao2;

import java.util.Collections;
import java.util.List;

public abstract class AbstractEmptyDao implements BaseDao {
    public static List emptyList() {
        return Collections.emptyList();
    }
}
