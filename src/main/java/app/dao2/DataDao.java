/*
 * Raw-typed contract for bulk insert, a live listing of all rows, lookup by a list of ids, and
 * clearing.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface DataDao {

    void insert(List data);

    LiveData getAllLive();

    List getByIds(List ids);

    void deleteAll();
}
