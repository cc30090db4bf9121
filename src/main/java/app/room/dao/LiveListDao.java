/*
 * Declares a bulk insert of a raw List and an observable LiveData of all rows.
 */
package app.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LiveListDao {

    void insertAll(List paydocs);

    LiveData getAll();
}
