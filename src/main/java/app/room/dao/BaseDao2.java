/*
 * Gives subclasses one static helper that returns an immutable empty List.
 */
package app.room.dao;

import java.util.Collections;
import java.util.List;

public abstract class BaseDao2 implements BaseDaoContract {
    public static List emptyList() {
        return Collections.emptyList();
    }
}
