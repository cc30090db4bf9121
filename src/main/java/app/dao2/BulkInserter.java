/*
 * Generic contract for writing a whole list of items in one call.
 */
package app.dao2;

import java.util.List;

public interface BulkInserter<T> {
    void insertAll(List<T> items);
}
