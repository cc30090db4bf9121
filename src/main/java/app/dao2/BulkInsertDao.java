/*
 * Contract for storing a whole list of entities of type T.
 */
package app.dao2;

import java.util.List;

public interface BulkInsertDao<T> {
    void insertAll(List<T> entities);
}
