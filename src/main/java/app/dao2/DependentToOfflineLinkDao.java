/*
 * Declares a replacing insert of one DependentToOfflineLinkRoom and a query that returns every row
 * of tVT_OfflineRequestLink as a list.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

public interface DependentToOfflineLinkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DependentToOfflineLinkRoom dependentToOfflineLinkRoom);

    @Query("SELECT * FROM tVT_OfflineRequestLink")
    List<DependentToOfflineLinkRoom> getAll();
}
