/*
 * Declares a bulk insert of a list and a LiveData read of all stored entries.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ListCacheDao {
    void insert(List caches);

    LiveData getAll();
}
