package app.dao2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom;

/**
 * Room access to tVT_OfflineRequestLink. Insert replaces a stored row that collides on key.
 */
@Dao
public interface DependentToOfflineLinkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DependentToOfflineLinkRoom dependentToOfflineLinkRoom);

    @Query("SELECT * FROM tVT_OfflineRequestLink")
    List<DependentToOfflineLinkRoom> getAll();
}
